/*
 * Declares the suggested and revoked country and occupation lists, plus citizenship-revoked
 * countries, as string lists.
 */
package aml.country;

import java.util.List;

public interface ListProvider {

    List<String> getSuggestedCountries();

    List<String> getCobRevokedCountries();

    List<String> getSuggestedOccupations();

    List<String> getRevokedOccupations();

    List<String> getCitizenshipRevokedCountries();

}

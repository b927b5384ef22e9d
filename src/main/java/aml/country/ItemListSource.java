package aml.country;

import java.util.List;

/**
 * Exposes the country-of-birth list and the citizenship list as code-name pairs; a pair with an
 * empty name is a section header.
 */
public interface ItemListSource {

    List<kotlin.Pair<String, String>> getBirthCountries();

    List<kotlin.Pair<String, String>> getCitizenshipCountries();

}

package aml.country;

import java.util.List;
import java.util.Map;

import member.profile.OccupationItem;

/**
 * Takes the countries as a code-to-name map and the occupations as a list.
 */
public interface StateSink {

    void setCountries(Map<String, String> items);

    boolean isIncomplete();

    void setOccupations(List<OccupationItem> items);

}

package aml.country;

import aml.AmlOccupationData;

import java.util.List;

/**
 * Lists the occupation names and looks up AmlOccupationData by an occupation name.
 */
public interface KeyedListSource {

    List<String> getOccupationNames();

    AmlOccupationData findOccupationByName(String name);

}

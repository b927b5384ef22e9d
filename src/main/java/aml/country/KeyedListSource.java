package aml.country;

import aml.AmlOccupationData;

import java.util.List;

/**
 * Lists names and looks up AmlOccupationData by a string key.
 */
public interface KeyedListSource {

    List<String> getNames();

    AmlOccupationData findByKey(String key);

}

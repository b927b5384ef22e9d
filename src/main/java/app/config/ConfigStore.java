/*
 * Declares read access to country items: the full list, a lookup by id, and a grouping of items
 * under integer keys.
 */
package app.config;

import java.util.List;
import java.util.Map;

public interface ConfigStore {

    List<CountryItem> getItems();
    CountryItem findEntry(String id);
    Map<Integer, List<CountryItem>> getProperties();

}

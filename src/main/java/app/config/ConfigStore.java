package app.config;

import java.util.List;
import java.util.Map;

public interface ConfigStore {

    List getItems();
    CountryItem findEntry(String id);
    Map getProperties();

}

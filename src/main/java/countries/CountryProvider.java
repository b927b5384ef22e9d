package countries;

import java.util.List;

import app.config.CountryItem;

/**
 * The countries a phone number can belong to.
 */
public interface CountryProvider {

    List<CountryItem> getItems();

    CountryItem findEntry(String id);
}

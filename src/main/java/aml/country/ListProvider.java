package aml.country;

import java.util.List;

/**
 * Five item lists; CoordinatorDataProvider serves each from app settings.
 */
public interface ListProvider {

    List<String> getPrimaryItems();

    List<String> getSecondaryItems();

    List<String> getTertiaryItems();

    List<String> getQuaternaryItems();

    List<String> getDefaultItems();

}

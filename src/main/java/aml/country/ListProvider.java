package aml.country;

import java.util.List;

/**
 * Five item lists; CoordinatorDataProvider serves each from app settings.
 */
public interface ListProvider {

    List getPrimaryItems();

    List getSecondaryItems();

    List getTertiaryItems();

    List getQuaternaryItems();

    List getDefaultItems();

}

package aml.country;

import java.util.List;

/**
 * Exposes a summary list and a detail list, each read separately.
 */
public interface ItemListSource {

    List getSummaries();

    List getDetails();

}

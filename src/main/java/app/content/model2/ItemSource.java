package app.content.model2;

import java.util.List;

/**
 * Exposes a raw list of items; element type is left to callers.
 */
public interface ItemSource {

    List getItems();

}

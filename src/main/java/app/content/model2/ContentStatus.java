package app.content.model2;

import java.util.List;

/**
 * Pairs an availability flag with a raw list of items.
 */
public interface ContentStatus {

    boolean isAvailable();

    List getItems();

}

package app.content.model2;

import java.util.Map;

/**
 * Exposes one raw map, so callers cast keys and values.
 */
public interface MapSource {

    Map getEntries();

}

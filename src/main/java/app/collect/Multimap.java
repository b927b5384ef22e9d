/*
 * Declares a map from keys to collections of values, with whole-map views and per-pair put, remove
 * and containment checks.
 */
package app.collect;

import java.util.Collection;
import java.util.Map;

public interface Multimap {
    Map asMap();
    boolean containsEntry(Object key, Object value);
    void clear();
    Collection entries();

    Collection get(Object key);

    boolean put(Object key, Object value);

    boolean remove(Object key, Object value);

    int size();

    Collection values();
}

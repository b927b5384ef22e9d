/*
 * Declares keyed lookups: a string with a caller-supplied fallback, or a list of state items.
 */
package app.config;

import java.util.List;

public interface Resolver {

    String resolve(String key, String defaultValue);

    List<StateItem> queryList(String key);
}

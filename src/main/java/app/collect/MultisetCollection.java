/*
 * A Collection that can also hand back its elements as a Set through elementSet.
 */
package app.collect;

import java.util.Collection;
import java.util.Set;

public interface MultisetCollection extends Collection {
    Set elementSet();

}

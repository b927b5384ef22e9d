/*
 * Returns the navigation action to the search result destination, which takes no arguments.
 */
package feature.callaro;

import app.links.SearchNavDirections;

public abstract class CallaroSearchFactory {

    public static SearchNavDirections.ActionToSearchResult create() {
        return SearchNavDirections.toSearchResult();
    }
}

/*
 * Static entry point that returns the see-all action directions from SearchNavDirections.
 */
package app.ui.search;

import app.links.SearchNavDirections;

public abstract class SearchNavigation {

  public static SearchNavDirections.ActionToSeeAllScreen getNavigationArgs() {
    return SearchNavDirections.toSeeAllScreen();
  }
}

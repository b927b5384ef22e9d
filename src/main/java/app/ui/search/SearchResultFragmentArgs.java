/*
 * Navigation arguments for a search result screen, built only by fromBundle, which copies five
 * optional String entries from a Bundle into a map and stores null for each absent key. Getters
 * read that map back with casts, and equals, hashCode and toString compare, hash or print the same
 * five values in a fixed order.
 */
package app.ui.search;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchResultFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String or null; after fromBundle it holds all five keys.
   */
  private final HashMap arguments = new HashMap();

  private SearchResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SearchResultFragmentArgs fromBundle(Bundle bundle) {
    SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
    // Setting this class's loader first means any values the Bundle unparcels while being read
    // resolve classes through it.
    bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
    // An absent key becomes null instead of an error, so a Bundle missing every key still yields
    // an instance with five null arguments.
    if (bundle.containsKey("searchCategoryGuid")) {
      String searchCategoryGuid;
      // Bundle.getString returns null when the key maps to a non-String value, so a present but
      // mistyped entry also ends up null.
      searchCategoryGuid = bundle.getString("searchCategoryGuid");
      __result.arguments.put("searchCategoryGuid", searchCategoryGuid);
    } else {
      __result.arguments.put("searchCategoryGuid", null);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("tag")) {
      String tag;
      tag = bundle.getString("tag");
      __result.arguments.put("tag", tag);
    } else {
      __result.arguments.put("tag", null);
    }
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", null);
    }
    if (bundle.containsKey("ticket")) {
      String ticket;
      ticket = bundle.getString("ticket");
      __result.arguments.put("ticket", ticket);
    } else {
      __result.arguments.put("ticket", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getQuery() {
    // The cast cannot fail because fromBundle puts only Strings or null into the map.
    return (String) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  public String getSearchCategoryGuid() {
    return (String) arguments.get("searchCategoryGuid");
  }

  @SuppressWarnings("unchecked")
  public String getTag() {
    return (String) arguments.get("tag");
  }

  @SuppressWarnings("unchecked")
  public String getTicket() {
    return (String) arguments.get("ticket");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchResultFragmentArgs that = (SearchResultFragmentArgs) object;
    // Since fromBundle always puts every key, these presence checks agree for any two instances
    // and the value comparisons decide equality.
    if (arguments.containsKey("searchCategoryGuid") != that.arguments.containsKey("searchCategoryGuid")) {
      return false;
    }
    // Null-aware comparison: two nulls match, but null against a non-null value does not.
    if (getSearchCategoryGuid() != null ? !getSearchCategoryGuid().equals(that.getSearchCategoryGuid()) : that.getSearchCategoryGuid() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
      return false;
    }
    if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five values with multiplier 31 in equals order, with null counting as 0; with
    // all five null, the steps give 31, 961, 29791, 923521 and 28629151.
    int result = 1;
    result = 31 * result + (getSearchCategoryGuid() != null ? getSearchCategoryGuid().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallaroSearchResultFragmentArgs{"
        + "searchCategoryGuid=" + getSearchCategoryGuid()
        + ", title=" + getTitle()
        + ", tag=" + getTag()
        + ", query=" + getQuery()
        + ", ticket=" + getTicket()
        + "}";
  }
}

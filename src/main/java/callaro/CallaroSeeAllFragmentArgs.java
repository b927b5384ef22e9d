/*
 * Typed navigation arguments for the Callaro see-all screen, read from a Bundle into a
 * string-keyed map. fromBundle is the only way to build an instance. It fills tag, title and
 * query, and stores null for any key the bundle lacks. The getters cast the map values back to
 * String, and equals, hashCode and toString all read through those getters.
 */
package callaro;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallaroSeeAllFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallaroSeeAllFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CallaroSeeAllFragmentArgs fromBundle(Bundle bundle) {
    CallaroSeeAllFragmentArgs __result = new CallaroSeeAllFragmentArgs();
    // Points the bundle at this class's class loader before any read, so stored values are
    // unparcelled with the app's classes.
    bundle.setClassLoader(CallaroSeeAllFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tag")) {
      String tag;
      tag = bundle.getString("tag");
      __result.arguments.put("tag", tag);
    } else {
      // A missing key and an explicit null both leave a null value, so getTag cannot tell the two
      // apart.
      __result.arguments.put("tag", null);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", null);
    }
    return __result;
  }

  public String getQuery() {
    return (String) arguments.get("query");
  }

  public String getTag() {
    return (String) arguments.get("tag");
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CallaroSeeAllFragmentArgs that = (CallaroSeeAllFragmentArgs) object;
    // Since fromBundle always stores all three keys, these presence checks always agree, and
    // equality rests on the value comparisons.
    if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With every argument null, this yields 31*(31*(31*1+0)+0)+0 = 29791.
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallaroSeeAllFragmentArgs{"
        + "tag=" + getTag()
        + ", title=" + getTitle()
        + ", query=" + getQuery()
        + "}";
  }
}

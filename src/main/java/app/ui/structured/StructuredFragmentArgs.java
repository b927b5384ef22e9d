/*
 * Navigation arguments for a structured screen, parsed from a Bundle by fromBundle into a map that
 * holds a required guid and an optional queries String; getters, equals, hashCode and toString all
 * work from that map.
 */
package app.ui.structured;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StructuredFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private StructuredFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static StructuredFragmentArgs fromBundle(Bundle bundle) {
    StructuredFragmentArgs __result = new StructuredFragmentArgs();
    bundle.setClassLoader(StructuredFragmentArgs.class.getClassLoader());
    // Only the key's presence is required: a missing guid key throws IllegalArgumentException, but
    // a key holding null or a non-String value still passes and stores null.
    if (bundle.containsKey("guid")) {
      String guid;
      guid = bundle.getString("guid");
      __result.arguments.put("guid", guid);
    } else {
      throw new IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("queries")) {
      String queries;
      queries = bundle.getString("queries");
      __result.arguments.put("queries", queries);
    } else {
      // A missing queries key falls back to null rather than failing.
      __result.arguments.put("queries", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getGuid() {
    return (String) arguments.get("guid");
  }

  @SuppressWarnings("unchecked")
  public String getQueries() {
    return (String) arguments.get("queries");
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
    StructuredFragmentArgs that = (StructuredFragmentArgs) object;
    // fromBundle always puts both keys, so these presence checks never differ and only the value
    // comparisons decide.
    if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
      return false;
    }
    if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null) {
      return false;
    }
    if (arguments.containsKey("queries") != that.arguments.containsKey("queries")) {
      return false;
    }
    if (getQueries() != null ? !getQueries().equals(that.getQueries()) : that.getQueries() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes guid, then queries, with multiplier 31; guid "a" and queries null give 31 * (31 + 97)
    // + 0 = 3968.
    result = 31 * result + (getGuid() != null ? getGuid().hashCode() : 0);
    result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StructuredFragmentArgs{"
        + "guid=" + getGuid()
        + ", queries=" + getQueries()
        + "}";
  }
}

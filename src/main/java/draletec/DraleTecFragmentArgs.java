/*
 * Navigation arguments for the DraleTec screen, holding one optional string, queries, read from a
 * Bundle by fromBundle, the only way to create an instance. A missing key is stored as null, so
 * the getter returns null for both an absent and a null value. equals compares that one value, and
 * hashCode folds it into a 31-based hash.
 */
package draletec;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DraleTecFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DraleTecFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DraleTecFragmentArgs fromBundle(Bundle bundle) {
    DraleTecFragmentArgs __result = new DraleTecFragmentArgs();
    bundle.setClassLoader(DraleTecFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("queries")) {
      String queries;
      queries = bundle.getString("queries");
      __result.arguments.put("queries", queries);
    } else {
      __result.arguments.put("queries", null);
    }
    return __result;
  }

  public String getQueries() {
    return (String) arguments.get("queries");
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
    DraleTecFragmentArgs that = (DraleTecFragmentArgs) object;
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
    // A null queries gives 31*1+0 = 31; otherwise the result is 31 plus the string's hash.
    result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardsFragmentTierArgs{"
        + "queries=" + getQueries()
        + "}";
  }
}

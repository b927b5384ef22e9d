/*
 * Moves the optional search query between a Bundle and typed access: fromBundle reads it into a
 * one-key map, getQuery casts it back, and toBundle writes it out again. toBundle always writes
 * the key, even with a null value, so a round trip keeps a null query null.
 */
package app.parking;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of this screen's navigation arguments (destinations parkingDetailFragment and
 * diningDetailFragment, which share it). The constructor is private and only fromBundle fills the
 * map; the "query" argument is optional and null when absent.
 */
public class ParkingDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ParkingDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ParkingDetailFragmentArgs fromBundle(Bundle bundle) {
    ParkingDetailFragmentArgs __result = new ParkingDetailFragmentArgs();
    // Set before any read so that values in a parcelled bundle are unparcelled with this app's
    // class loader.
    bundle.setClassLoader(ParkingDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      __result.arguments.put("query", query);
    } else {
      // A missing key also stores null, so getQuery, equals and hashCode treat an absent query and
      // a null-valued one alike.
      __result.arguments.put("query", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getQuery() {
    return (String) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("query", (String) arguments.get("query"));
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ParkingDetailFragmentArgs that = (ParkingDetailFragmentArgs) object;
    // A null-safe comparison: two args built from bundles without "query" are equal.
    return getQuery() != null ? getQuery().equals(that.getQuery()) : that.getQuery() == null;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: a null query hashes to 31, and otherwise the result is 31 plus the
    // query's hash.
    return 31 + (getQuery() != null ? getQuery().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ParkingDetailFragmentArgs{"
        + "query=" + getQuery()
        + "}";
  }
}

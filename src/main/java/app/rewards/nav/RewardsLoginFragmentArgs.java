/*
 * Holds the queries navigation argument read from a Bundle, and compares, hashes and prints
 * instances by that single value.
 */
package app.rewards.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RewardsLoginFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private RewardsLoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RewardsLoginFragmentArgs fromBundle(Bundle bundle) {
        RewardsLoginFragmentArgs __result = new RewardsLoginFragmentArgs();
        // Sets the class loader on the bundle before reading it, which changes the bundle passed
        // in.
        bundle.setClassLoader(RewardsLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("queries")) {
            String queries;
            queries = bundle.getString("queries");
            __result.arguments.put("queries", queries);
        } else {
            // A missing key still stores a null entry, so after fromBundle the map always contains
            // queries and getQueries returns null.
            __result.arguments.put("queries", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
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
        RewardsLoginFragmentArgs that = (RewardsLoginFragmentArgs) object;
        // Every instance comes from fromBundle and so has the key, so this check never fails and
        // equality rests on the queries values alone.
        if (arguments.containsKey("queries") != that.arguments.containsKey("queries")) {
            return false;
        }
        return getQueries() != null ? getQueries().equals(that.getQueries()) : that.getQueries() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null queries value hashes as 0, giving a result of 31.
        result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RewardsLoginFragmentArgs{" +
                "queries=" + getQueries() +
                "}";
    }
}

/*
 * Holds the navigation arguments of the PIN reset screen, read once from a Bundle by fromBundle
 * and exposed through typed getters. Values live in an untyped map keyed by argument name. When
 * absent, mainScreenName falls back to "onboard" and queries to null. equals and hashCode compare
 * both values, so two instances built from equal bundles are interchangeable.
 */
package app.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PinResetActivityArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle either throws or fills both keys, so the getters never
     * see a missing entry.
     */
    private final HashMap arguments = new HashMap();

    private PinResetActivityArgs() {
    }

    public static PinResetActivityArgs fromBundle(Bundle bundle) {
        PinResetActivityArgs __result = new PinResetActivityArgs();
        // Sets the class loader before reading so the bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(PinResetActivityArgs.class.getClassLoader());
        if (bundle.containsKey("mainScreenName")) {
            String mainScreenName;
            mainScreenName = bundle.getString("mainScreenName");
            // A key that is present but holds null is rejected, unlike a missing key, which gets
            // the default.
            if (mainScreenName == null) {
                throw new IllegalArgumentException("Argument \"mainScreenName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mainScreenName", mainScreenName);
        } else {
            __result.arguments.put("mainScreenName", "onboard");
        }
        if (bundle.containsKey("queries")) {
            String queries;
            queries = bundle.getString("queries");
            // queries accepts null, so a present key holding null is stored as is.
            __result.arguments.put("queries", queries);
        } else {
            __result.arguments.put("queries", null);
        }
        return __result;
    }

    public String getMainScreenName() {
        return (String) arguments.get("mainScreenName");
    }

    public String getQueries() {
        return (String) arguments.get("queries");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PinResetActivityArgs that = (PinResetActivityArgs) object;
        // Key presence is compared before the values themselves.
        if (arguments.containsKey("mainScreenName") != that.arguments.containsKey("mainScreenName")) {
            return false;
        }
        if (getMainScreenName() != null ? !getMainScreenName().equals(that.getMainScreenName()) : that.getMainScreenName() != null) {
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
        // Uses a 31-multiplier hash where a null value counts as 0, matching the null-tolerant
        // comparison in equals.
        result = 31 * result + (getMainScreenName() != null ? getMainScreenName().hashCode() : 0);
        result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PinResetActivityArgs{"
                + "mainScreenName=" + getMainScreenName()
                + ", queries=" + getQueries()
                +
                "}";
    }
}

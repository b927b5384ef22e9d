/*
 * Parses a Bundle into two string navigation arguments and compares instances by their values.
 * fromBundle is the only way to create an instance, and it stores both keys in a private map every
 * time, using defaults for absent ones. The getters, equals, hashCode and toString all read from
 * that map.
 */
package auth.token;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TroubleLoginFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private TroubleLoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static TroubleLoginFragmentArgs fromBundle(Bundle bundle) {
        TroubleLoginFragmentArgs __result = new TroubleLoginFragmentArgs();
        // Set before reading so the Bundle unpacks its contents with this app's class loader.
        bundle.setClassLoader(TroubleLoginFragmentArgs.class.getClassLoader());
        // mainScreenNameTrouble must be non-null when present: a key mapped to null throws
        // IllegalArgumentException, while an absent key falls back to "onboard". For example, an
        // empty Bundle yields mainScreenNameTrouble "onboard" and queries null.
        if (bundle.containsKey("mainScreenNameTrouble")) {
            String mainScreenNameTrouble;
            mainScreenNameTrouble = bundle.getString("mainScreenNameTrouble");
            if (mainScreenNameTrouble == null) {
                throw new IllegalArgumentException("Argument \"mainScreenNameTrouble\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mainScreenNameTrouble", mainScreenNameTrouble);
        } else {
            __result.arguments.put("mainScreenNameTrouble", "onboard");
        }
        // queries is nullable, so a null value is stored as is and an absent key also stores null;
        // getQueries cannot tell the two apart.
        if (bundle.containsKey("queries")) {
            String queries;
            queries = bundle.getString("queries");
            __result.arguments.put("queries", queries);
        } else {
            __result.arguments.put("queries", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMainScreenNameTrouble() {
        return (String) arguments.get("mainScreenNameTrouble");
    }

    @SuppressWarnings("unchecked")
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
        TroubleLoginFragmentArgs that = (TroubleLoginFragmentArgs) object;
        // fromBundle always puts both keys, so these presence checks match for every instance it
        // builds. The value comparisons decide equality, and two nulls count as equal.
        if (arguments.containsKey("mainScreenNameTrouble") != that.arguments.containsKey("mainScreenNameTrouble")) {
            return false;
        }
        if (getMainScreenNameTrouble() != null ? !getMainScreenNameTrouble().equals(that.getMainScreenNameTrouble()) : that.getMainScreenNameTrouble() != null) {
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
        // Combines both values with the usual 31 multiplier, counting null as 0 to match the null
        // handling in equals.
        int result = 1;
        result = 31 * result + (getMainScreenNameTrouble() != null ? getMainScreenNameTrouble().hashCode() : 0);
        result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TroubleLoginFragmentArgs{"
                + "mainScreenNameTrouble=" + getMainScreenNameTrouble()
                + ", queries=" + getQueries()
                + "}";
    }
}

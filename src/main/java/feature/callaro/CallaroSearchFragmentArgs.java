/*
 * Reads one nullable string argument, query, from a Bundle and compares instances by that value.
 * fromBundle always stores the query key, null when the Bundle lacks it, and the getter, equals,
 * hashCode and toString read it back.
 */
package feature.callaro;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallaroSearchFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private CallaroSearchFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CallaroSearchFragmentArgs fromBundle(Bundle bundle) {
        CallaroSearchFragmentArgs __result = new CallaroSearchFragmentArgs();
        // Set before reading so the Bundle unpacks its contents with this app's class loader.
        bundle.setClassLoader(CallaroSearchFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both end up as null.
        if (bundle.containsKey("query")) {
            String query;
            query = bundle.getString("query");
            __result.arguments.put("query", query);
        } else {
            __result.arguments.put("query", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getQuery() {
        return (String) arguments.get("query");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CallaroSearchFragmentArgs that = (CallaroSearchFragmentArgs) object;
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
        // For a null query: 31 * 1 + 0 = 31, so all instances with no query hash alike, matching
        // equals.
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CallaroSearchFragmentArgs{"
                + "query=" + getQuery()
                + "}";
    }
}

/*
 * Parses the single required navigation argument "data" from a Bundle and exposes it through
 * getData. fromBundle throws IllegalArgumentException when the key is missing or holds null, so a
 * built instance always carries a non-null string. equals, hashCode and toString all derive from
 * that one value.
 */
package app.collections;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CollectionGroupFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private CollectionGroupFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CollectionGroupFragmentArgs fromBundle(Bundle bundle) {
        CollectionGroupFragmentArgs __result = new CollectionGroupFragmentArgs();
        // The class loader is set before reading so the bundle can unparcel its contents.
        bundle.setClassLoader(CollectionGroupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            String data;
            data = bundle.getString("data");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
        } else {
            // No default is defined for data, so absence fails instead of falling back.
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getData() {
        return (String) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CollectionGroupFragmentArgs that = (CollectionGroupFragmentArgs) object;
        // Instances made by fromBundle always agree here, since each one stores the key.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With non-null data the result is 31 + data.hashCode(), since result starts at 1.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CollectionGroupFragmentArgs{"
                + "data=" + getData()
                +
                "}";
    }
}

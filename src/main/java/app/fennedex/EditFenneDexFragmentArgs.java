/*
 * Rebuilds the required countries string array from a navigation Bundle for the edit screen.
 * fromBundle is the only way to get an instance, because the constructor is private. It copies the
 * value into a private map, and getCountries, equals, hashCode and toString all read from that
 * map.
 */
package app.fennedex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class EditFenneDexFragmentArgs implements NavArgs {
    private final java.util.HashMap arguments = new HashMap();

    private EditFenneDexFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static EditFenneDexFragmentArgs fromBundle(Bundle bundle) {
        String[] countries;
        EditFenneDexFragmentArgs args = new EditFenneDexFragmentArgs();
        // The class loader is set before any value is read, so the bundle uses this class's loader
        // when it unpacks its contents.
        bundle.setClassLoader(EditFenneDexFragmentArgs.class
                .getClassLoader());
        if (bundle.containsKey("countries")) {
            // getStringArray returns null when the stored value is null or is not a string array.
            // That null is kept and later returned by getCountries.
            countries = bundle.getStringArray("countries");
            args.arguments.put("countries", countries);
        } else {
            // There is no default value, so a bundle without the key fails here instead of giving
            // an empty array.
            throw new IllegalArgumentException(
                    "Required argument \"countries\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @SuppressWarnings("unchecked")
    public String[] getCountries() {
        return (String[]) this.arguments.get("countries");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            EditFenneDexFragmentArgs that = (EditFenneDexFragmentArgs) object;
            if (this.arguments.containsKey("countries") != that.arguments.containsKey("countries")) {
                return false;
            } else if (this.getCountries() != null ? !this.getCountries().equals(that.getCountries()) : that.getCountries() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For a null array, Arrays.hashCode gives 0, so the result is 31.
        return 31 + Arrays.hashCode(this.getCountries());
    }

    @Override
    public String toString() {
        return "EditFenneDexFragmentArgs{countries=" + this.getCountries() + "}";
    }
}

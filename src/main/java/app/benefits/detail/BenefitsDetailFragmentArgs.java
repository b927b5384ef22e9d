/*
 * Turns a navigation Bundle into a typed argument object. fromBundle checks each key, stores the
 * values in a private map, and the getters cast them back out. privilegecode is required and must
 * be non-null, while selectedTier falls back to 0 when absent, so an instance built by fromBundle
 * always holds both keys. Equality, hashing and the text form all come from the two getters.
 */
package app.benefits.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BenefitsDetailFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to build an instance, and its checks always run.
     */
    private BenefitsDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static BenefitsDetailFragmentArgs fromBundle(Bundle bundle) {
        BenefitsDetailFragmentArgs __result = new BenefitsDetailFragmentArgs();
        // Set before any read so the Bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(BenefitsDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("privilegecode")) {
            String privilegecode;
            privilegecode = bundle.getString("privilegecode");
            if (privilegecode == null) {
                throw new IllegalArgumentException("Argument \"privilegecode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("privilegecode", privilegecode);
        } else {
            // A missing key fails here, just as a present key holding null fails above.
            throw new IllegalArgumentException("Required argument \"privilegecode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedTier")) {
            int selectedTier;
            selectedTier = bundle.getInt("selectedTier");
            __result.arguments.put("selectedTier", selectedTier);
        } else {
            // An absent key stores 0; a present key is read with getInt as-is.
            __result.arguments.put("selectedTier", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPrivilegecode() {
        return (String) this.arguments.get("privilegecode");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTier() {
        // Unboxes the stored Integer; fromBundle always puts this key, so the value is not null
        // here.
        return (Integer) this.arguments.get("selectedTier");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BenefitsDetailFragmentArgs that = (BenefitsDetailFragmentArgs) object;
        if (this.arguments.containsKey("privilegecode") != that.arguments.containsKey("privilegecode")) {
            return false;
        }
        if (getPrivilegecode() != null ? !getPrivilegecode().equals(that.getPrivilegecode()) : that.getPrivilegecode() != null) {
            return false;
        }
        if (this.arguments.containsKey("selectedTier") != that.arguments.containsKey("selectedTier")) {
            return false;
        }
        if (getSelectedTier() != that.getSelectedTier()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPrivilegecode() != null ? getPrivilegecode().hashCode() : 0);
        // For selectedTier 2 the result is (31 + privilegecode hash) * 31 + 2.
        result = 31 * result + getSelectedTier();
        return result;
    }

    @Override
    public String toString() {
        return "BenefitsDetailFragmentArgs{"
                + "privilegecode=" + getPrivilegecode()
                + ", selectedTier=" + getSelectedTier()
                + "}";
    }
}

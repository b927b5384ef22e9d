/*
 * Reads the response screen's single argument, a BeltaZaConfirmDirection, from a navigation Bundle
 * or a SavedStateHandle into a private map. Both readers fall back to GenericError when the key is
 * absent and throw IllegalArgumentException when it is present but null, so getResponse on any
 * built instance never returns null.
 */
package purchaseresponse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import au.com.belsato.crma.wallet.domain.enums.BeltaZaConfirmDirection;

import java.io.Serializable;
import java.util.HashMap;

public class BeltaZaResponseFragmentArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private BeltaZaResponseFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static BeltaZaResponseFragmentArgs fromBundle(Bundle bundle) {
        BeltaZaResponseFragmentArgs result = new BeltaZaResponseFragmentArgs();
        // Sets this class's loader on the bundle before reading, so a Parcelable or Serializable
        // value can be rebuilt with the app's classes.
        bundle.setClassLoader(BeltaZaResponseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("response")) {
            // Makes sure the declared type can travel in a Bundle at all; if not, the read is
            // refused with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BeltaZaConfirmDirection.class) ||
                    Serializable.class.isAssignableFrom(BeltaZaConfirmDirection.class)) {
                // A value of another type stored under response fails here with
                // ClassCastException.
                BeltaZaConfirmDirection response = (BeltaZaConfirmDirection) bundle.get("response");
                if (response == null) {
                    throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("response", response);
            } else {
                throw new UnsupportedOperationException(BeltaZaConfirmDirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key falls back to GenericError instead of failing.
            result.arguments.put("response", BeltaZaConfirmDirection.GenericError);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static BeltaZaResponseFragmentArgs fromSavedState(SavedStateHandle savedStateHandle) {
        BeltaZaResponseFragmentArgs result = new BeltaZaResponseFragmentArgs();
        // Same rules as fromBundle, without the class loader step: GenericError when absent, an
        // exception when null.
        if (savedStateHandle.contains("response")) {
            BeltaZaConfirmDirection response = (BeltaZaConfirmDirection) savedStateHandle.get("response");
            if (response == null) {
                throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("response", response);
        } else {
            result.arguments.put("response", BeltaZaConfirmDirection.GenericError);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public BeltaZaConfirmDirection getResponse() {
        return (BeltaZaConfirmDirection) arguments.get("response");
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
        BeltaZaResponseFragmentArgs that = (BeltaZaResponseFragmentArgs) object;
        if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
            return false;
        }
        if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // The response is never null once built, so this yields 31 + the response's hash.
        result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "BeltaZaResponseFragmentArgs{"
                + "response=" + getResponse()
                + "}";
    }
}

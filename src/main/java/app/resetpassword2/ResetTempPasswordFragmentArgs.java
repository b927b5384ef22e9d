/*
 * Turns a navigation Bundle into a typed argument object holding memberId and email. fromBundle
 * requires both keys, rejects null for either, and stores them in a private map that the getters
 * cast back out. Both checks throw IllegalArgumentException, so an instance built by fromBundle
 * always has two non-null strings. Equality and hashing compare memberId and then email through
 * the getters.
 */
package app.resetpassword2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResetTempPasswordFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so every instance has passed the checks in fromBundle.
     */
    private ResetTempPasswordFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ResetTempPasswordFragmentArgs fromBundle(Bundle bundle) {
        ResetTempPasswordFragmentArgs __result = new ResetTempPasswordFragmentArgs();
        // Set before any read so the Bundle unparcels with this class's loader.
        bundle.setClassLoader(ResetTempPasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("memberId")) {
            String memberId;
            memberId = bundle.getString("memberId");
            if (memberId == null) {
                throw new IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("memberId", memberId);
        } else {
            // memberId is checked first, so a Bundle missing both keys reports memberId.
            throw new IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("email", email);
        } else {
            // Same rule as memberId: a missing email and a null email both throw.
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public String getMemberId() {
        return (String) this.arguments.get("memberId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ResetTempPasswordFragmentArgs that = (ResetTempPasswordFragmentArgs) object;
        if (this.arguments.containsKey("memberId") != that.arguments.containsKey("memberId")) {
            return false;
        }
        // This compare handles null, though fromBundle never stores null.
        if (getMemberId() != null ? !getMemberId().equals(that.getMemberId()) : that.getMemberId() != null) {
            return false;
        }
        if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMemberId() != null ? getMemberId().hashCode() : 0);
        // Starting from 1, this gives (31 + memberId hash) * 31 + email hash, so the order of the
        // fields matters.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces ResetTempPasswordFragmentArgs{memberId=..., email=...} with both values as
        // stored.
        return "ResetTempPasswordFragmentArgs{"
                + "memberId=" + getMemberId()
                + ", email=" + getEmail()
                + "}";
    }
}

/*
 * Reads the typeAddress argument that the contact address screen receives from navigation. An
 * instance can only be made through fromBundle, which either returns args holding a non-null
 * typeAddress or throws. So getTypeAddress on a returned object never yields null. equals and
 * hashCode depend only on that one value.
 */
package app.contact2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ContactAddressFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ContactAddressFragmentArgs() {
    }

    public static ContactAddressFragmentArgs fromBundle(Bundle bundle) {
        ContactAddressFragmentArgs contactAddressFragmentArgs = new ContactAddressFragmentArgs();
        // Sets the class loader before any read so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(ContactAddressFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are reported as different errors: the first is
        // thrown here, the second after getString.
        boolean containsKey = bundle.containsKey("typeAddress");
        if (!containsKey) {
            throw new IllegalArgumentException("Required argument \"typeAddress\" is missing and does not have an android:defaultValue");
        }
        String typeAddress = bundle.getString("typeAddress");
        if (typeAddress != null) {
            contactAddressFragmentArgs.arguments.put("typeAddress", typeAddress);
            return contactAddressFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"typeAddress\" is marked as non-null but was passed a null value.");
    }

    public String getTypeAddress() {
        return (String) this.arguments.get("typeAddress");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ContactAddressFragmentArgs contactAddressFragmentArgs = (ContactAddressFragmentArgs) object;
            if (this.arguments.containsKey("typeAddress") != contactAddressFragmentArgs.arguments.containsKey("typeAddress")) {
                return false;
            }
            if (getTypeAddress() != null) {
                return getTypeAddress().equals(contactAddressFragmentArgs.getTypeAddress());
            } else if (contactAddressFragmentArgs.getTypeAddress() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An absent value hashes to 31; otherwise the result is 31 plus the string's hash, so "a"
        // (hash 97) gives 128.
        return 31 + (getTypeAddress() != null ? getTypeAddress().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContactAddressFragmentArgs{typeAddress=" + getTypeAddress() + "}";
    }
}

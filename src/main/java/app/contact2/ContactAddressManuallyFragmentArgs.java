/*
 * Holds the typeAddress argument passed to the manual address screen, parsed from a navigation
 * Bundle. fromBundle is the only way to create an instance, so a returned instance always carries
 * a non-null typeAddress. A missing or null value throws IllegalArgumentException instead.
 * Equality and hashing follow that single string, so two instances parsed from bundles with the
 * same typeAddress are equal.
 */
package app.contact2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ContactAddressManuallyFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ContactAddressManuallyFragmentArgs() {
    }

    public static ContactAddressManuallyFragmentArgs fromBundle(Bundle bundle) {
        ContactAddressManuallyFragmentArgs contactAddressManuallyFragmentArgs = new ContactAddressManuallyFragmentArgs();
        // Runs before reading so the Bundle unparcels with this class's loader.
        bundle.setClassLoader(ContactAddressManuallyFragmentArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("typeAddress");
        if (!containsKey) {
            throw new IllegalArgumentException("Required argument \"typeAddress\" is missing and does not have an android:defaultValue");
        }
        String typeAddress = bundle.getString("typeAddress");
        // Bundle.getString returns null both for a key stored with a null value and for a
        // non-string value under the key. Either case falls through to the throw.
        if (typeAddress != null) {
            contactAddressManuallyFragmentArgs.arguments.put("typeAddress", typeAddress);
            return contactAddressManuallyFragmentArgs;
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
            ContactAddressManuallyFragmentArgs contactAddressManuallyFragmentArgs = (ContactAddressManuallyFragmentArgs) object;
            if (this.arguments.containsKey("typeAddress") != contactAddressManuallyFragmentArgs.arguments.containsKey("typeAddress")) {
                return false;
            }
            if (getTypeAddress() != null) {
                // When this side has a value and the other side's is null, equals simply returns
                // false.
                return getTypeAddress().equals(contactAddressManuallyFragmentArgs.getTypeAddress());
            } else if (contactAddressManuallyFragmentArgs.getTypeAddress() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, typeAddress "b" has hash 98, giving 129.
        return 31 + (getTypeAddress() != null ? getTypeAddress().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContactAddressManuallyFragmentArgs{typeAddress=" + getTypeAddress() + "}";
    }
}

/*
 * Builds the NavDirections for the global actions of the contact-details graph. Actions that carry
 * no data return an ActionOnlyNavDirections. The three that carry one string argument each return
 * a small class. That class checks the argument for null at construction, keeps it in a HashMap
 * and copies it into a new Bundle whenever navigation asks for arguments. Instances come only from
 * the static factories, since every constructor here is private.
 */
package app.links;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

import java.util.HashMap;

/**
 * Global actions of the edit-details graph (nav_contact).
 */
public class ContactNavDirections {

    /**
     * No instances: the class only groups the static factories.
     */
    private ContactNavDirections() {
    }

    public static NavDirections goToResetPasswordActivity() {
        return new ActionOnlyNavDirections(R.id.goToResetPasswordActivity);
    }

    public static NavDirections goToResetPinActivity() {
        return new ActionOnlyNavDirections(R.id.goToResetPinActivity);
    }

    public static NavDirections goToConfirmationPageFragment() {
        return new ActionOnlyNavDirections(R.id.goToConfirmationPageFragment);
    }

    public static NavDirections toContactMainFragment() {
        return new ActionOnlyNavDirections(R.id.toContactMainFragment);
    }

    /**
     * typeField must be non-null; a null value fails here with IllegalArgumentException rather
     * than later at navigation.
     */
    public static GoToContactEmailPhoneAction goToContactEmailPhone(String typeField) {
        return new GoToContactEmailPhoneAction(typeField);
    }

    public static GoToContactAddressAction goToContactAddressAction(String typeAddress) {
        return new GoToContactAddressAction(typeAddress);
    }

    /**
     * Same argument key as goToContactAddressAction but its own action id and class.
     */
    public static GoToContactAddressManuallyAction goToContactAddressManually(String typeAddress) {
        return new GoToContactAddressManuallyAction(typeAddress);
    }

    /**
     * Opens the destination with its "typeField" argument.
     */
    public static class GoToContactEmailPhoneAction implements NavDirections {
        /**
         * Holds the single "typeField" entry. It is set once in the constructor and nothing in the
         * class changes it afterwards, so equals and hashCode stay stable.
         */
        private final HashMap<String, Object> arguments = new HashMap<>();

        private GoToContactEmailPhoneAction(String typeField) {
            if (typeField == null) {
                throw new IllegalArgumentException("Argument \"typeField\" is marked as non-null but was passed a null value.");
            }
            arguments.put("typeField", typeField);
        }

        public String getTypeField() {
            return (String) arguments.get("typeField");
        }

        @Override
        public int getActionId() {
            return R.id.goToContactEmailPhoneAction;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Copies the stored value into a fresh Bundle on each call, so changing the Bundle
            // does not change this object's map.
            bundle.putString("typeField", (String) arguments.get("typeField"));
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            // Equal when the class is the same and the argument maps are equal; for example, two
            // instances built with "email" are equal.
            return arguments.equals(((GoToContactEmailPhoneAction) other).arguments);
        }

        public int hashCode() {
            // Combines the map hash with the action id. A one-entry HashMap hashes to the key's
            // hash XOR the value's hash; that is multiplied by 31 before the id is added, and int
            // overflow simply wraps.
            return arguments.hashCode() * 31 + getActionId();
        }

        public String toString() {
            return "GoToContactEmailPhoneAction(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }

    /**
     * Opens the destination with its "typeAddress" argument.
     */
    public static class GoToContactAddressAction implements NavDirections {
        /**
         * Holds the single "typeAddress" entry, written only by the constructor.
         */
        private final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * Rejects null before storing, so getTypeAddress and getArguments never see a null value.
         */
        private GoToContactAddressAction(String typeAddress) {
            if (typeAddress == null) {
                throw new IllegalArgumentException("Argument \"typeAddress\" is marked as non-null but was passed a null value.");
            }
            arguments.put("typeAddress", typeAddress);
        }

        public String getTypeAddress() {
            return (String) arguments.get("typeAddress");
        }

        @Override
        public int getActionId() {
            return R.id.goToContactAddressAction;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("typeAddress", (String) arguments.get("typeAddress"));
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            return arguments.equals(((GoToContactAddressAction) other).arguments);
        }

        public int hashCode() {
            return arguments.hashCode() * 31 + getActionId();
        }

        public String toString() {
            return "GoToContactAddressAction(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }

    /**
     * Opens the destination with its "typeAddress" argument.
     */
    public static class GoToContactAddressManuallyAction implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * Stores under the same "typeAddress" key as GoToContactAddressAction. Even so, equals
         * never matches across the two classes, because it checks getClass.
         */
        private GoToContactAddressManuallyAction(String typeAddress) {
            if (typeAddress == null) {
                throw new IllegalArgumentException("Argument \"typeAddress\" is marked as non-null but was passed a null value.");
            }
            arguments.put("typeAddress", typeAddress);
        }

        public String getTypeAddress() {
            return (String) arguments.get("typeAddress");
        }

        @Override
        public int getActionId() {
            return R.id.goToContactAddressManuallyAction;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("typeAddress", (String) arguments.get("typeAddress"));
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            return arguments.equals(((GoToContactAddressManuallyAction) other).arguments);
        }

        /**
         * Equal instances give equal hashes, since both parts come from the argument map and the
         * fixed action id.
         */
        public int hashCode() {
            return arguments.hashCode() * 31 + getActionId();
        }

        public String toString() {
            return "GoToContactAddressManuallyAction(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }
}

/*
 * Builds navigation actions for the contact address screen. Each static factory returns a
 * NavDirections object that pairs a fixed action id from R.id with its arguments, so a
 * NavController can navigate with it. Arguments live in a private map keyed by argument name.
 * getArguments copies each present key into a fresh Bundle under that same name, so the
 * destination must read those exact keys. equals and hashCode compare key presence, the argument
 * values and the action id.
 */
package app.contact2;

import android.os.Bundle;

import au.com.belsato.crma.R;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class ContactAddressDirections {
    /**
     * Accepts null for either argument. Unlike the state-of-country factory, no null check is made
     * here, and both keys are stored whatever their values.
     */
    public static NavigateToEditDetailsCountryAction actionNavigateToEditDetailsCountry(String requestKey, String[] preSelected) {
        return new NavigateToEditDetailsCountryAction(requestKey, preSelected);
    }

    public static class NavigateToEditDetailsCountryAction implements NavDirections {
        /**
         * Keyed by "requestKey" and "preSelected". The constructor always puts both keys, so the
         * containsKey checks in getArguments and equals are true for every instance.
         */
        private final HashMap arguments;

        @Override // NavDirections
        public int getActionId() {
            return R.id.navigateToEditDetailsCountryFragment;
        }

        @Override // NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor stores both keys even when their values are null, so a null
            // requestKey is still written to the Bundle as a null string.
            if (this.arguments.containsKey("requestKey")) {
                bundle.putString("requestKey", (String) this.arguments.get("requestKey"));
            }
            if (this.arguments.containsKey("preSelected")) {
                bundle.putStringArray("preSelected", (String[]) this.arguments.get("preSelected"));
            }
            return bundle;
        }

        public String[] getPreSelected() {
            return (String[]) this.arguments.get("preSelected");
        }

        public String getRequestKey() {
            return (String) this.arguments.get("requestKey");
        }

        private NavigateToEditDetailsCountryAction(String requestKey, String[] preSelected) {
            this.arguments = new HashMap();
            this.arguments.put("requestKey", requestKey);
            this.arguments.put("preSelected", preSelected);
        }
        /**
         * Checks in this order: same instance, same runtime class, then for each argument whether
         * both sides hold the key and whether the values match, with null matching only null, and
         * finally the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                NavigateToEditDetailsCountryAction navigateToEditDetailsCountryAction = (NavigateToEditDetailsCountryAction) object;
                if (this.arguments.containsKey("requestKey") != navigateToEditDetailsCountryAction.arguments.containsKey("requestKey")) {
                    return false;
                }
                if (getRequestKey() != null ? !getRequestKey().equals(navigateToEditDetailsCountryAction.getRequestKey()) : navigateToEditDetailsCountryAction.getRequestKey() != null) {
                    return false;
                }
                if (this.arguments.containsKey("preSelected") != navigateToEditDetailsCountryAction.arguments.containsKey("preSelected")) {
                    return false;
                }
                if (getPreSelected() != null ? !getPreSelected().equals(navigateToEditDetailsCountryAction.getPreSelected()) : navigateToEditDetailsCountryAction.getPreSelected() != null) {
                    return false;
                }
                if (getActionId() != navigateToEditDetailsCountryAction.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 31 and folds in each value, multiplying by 31 each time. With both
            // arguments null, Arrays.hashCode gives 0, so the result is ((0 + 31) * 31 + 0) * 31 +
            // actionId, that is 29791 + actionId.
            return ((((getRequestKey() != null ? getRequestKey().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getPreSelected())) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToEditDetailsCountryFragment(actionId=" + getActionId() + "){requestKey=" + getRequestKey() + ", preSelected=" + getPreSelected() + "}";
        }
    }

    /**
     * Both arguments must be non-null, or the constructor throws IllegalArgumentException.
     */
    public static GoToContactStateOfCountryAction actionGoToContactStateOfCountry(String countryIso3, String addressName) {
        return new GoToContactStateOfCountryAction(countryIso3, addressName);
    }

    public static class GoToContactStateOfCountryAction implements NavDirections {
        private final HashMap arguments;

        @Override // NavDirections
        public int getActionId() {
            return R.id.go_to_contact_state_of_country_action;
        }

        @Override // NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("countryIso3")) {
                bundle.putString("countryIso3", (String) this.arguments.get("countryIso3"));
            }
            if (this.arguments.containsKey("addressName")) {
                bundle.putString("addressName", (String) this.arguments.get("addressName"));
            }
            return bundle;
        }

        public String getAddressName() {
            return (String) this.arguments.get("addressName");
        }

        public String getCountryIso3() {
            return (String) this.arguments.get("countryIso3");
        }

        /**
         * Validates countryIso3 before addressName, so when both are null the error names
         * countryIso3. On success both keys are present in the map.
         */
        private GoToContactStateOfCountryAction(String countryIso3, String addressName) {
            this.arguments = new HashMap();
            if (countryIso3 != null) {
                this.arguments.put("countryIso3", countryIso3);
                if (addressName != null) {
                    this.arguments.put("addressName", addressName);
                    return;
                }
                throw new IllegalArgumentException("Argument \"addressName\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"countryIso3\" is marked as non-null but was passed a null value.");
        }
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                GoToContactStateOfCountryAction goToContactStateOfCountryAction = (GoToContactStateOfCountryAction) object;
                if (this.arguments.containsKey("countryIso3") != goToContactStateOfCountryAction.arguments.containsKey("countryIso3")) {
                    return false;
                }
                if (getCountryIso3() != null ? !getCountryIso3().equals(goToContactStateOfCountryAction.getCountryIso3()) : goToContactStateOfCountryAction.getCountryIso3() != null) {
                    return false;
                }
                if (this.arguments.containsKey("addressName") != goToContactStateOfCountryAction.arguments.containsKey("addressName")) {
                    return false;
                }
                if (getAddressName() != null ? !getAddressName().equals(goToContactStateOfCountryAction.getAddressName()) : goToContactStateOfCountryAction.getAddressName() != null) {
                    return false;
                }
                if (getActionId() != goToContactStateOfCountryAction.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as the country-selection action, except that a null addressName counts
            // as 0 instead of going through Arrays.hashCode.
            return ((((getCountryIso3() != null ? getCountryIso3().hashCode() : 0) + 31) * 31) + (getAddressName() != null ? getAddressName().hashCode() : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "GoToContactStateOfCountryAction(actionId=" + getActionId() + "){countryIso3=" + getCountryIso3() + ", addressName=" + getAddressName() + "}";
        }
    }

}

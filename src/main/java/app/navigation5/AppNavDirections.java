/*
 * Builds NavDirections for the app's navigation actions. Argument-free actions use
 * ActionOnlyNavDirections, and the two contact actions come from ContactNavDirections. The
 * citizenship and country actions return nested classes that keep their arguments in a HashMap and
 * copy them into a Bundle in getArguments. Those classes compare and hash by action id plus their
 * arguments.
 */
package app.navigation5;

import android.os.Bundle;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ContactNavDirections;

import java.util.Arrays;
import java.util.HashMap;

public abstract class AppNavDirections {

    // Static methods

    public static ContactNavDirections.GoToContactEmailPhoneAction contactGoToEmailPhone(String summary) {
        return ContactNavDirections.goToContactEmailPhone(summary);
    }

    public static ContactNavDirections.GoToContactAddressAction contactGoToAddressPhone(String summary) {
        return ContactNavDirections.goToContactAddressAction(summary);
    }

    public static NavDirections toOccupationFragment() {
        return new ActionOnlyNavDirections(R.id.toOccupationFragment);
    }

    /**
     * The array is stored as passed, so later changes to its elements show up in these directions'
     * arguments.
     */
    public static ToCitizenshipFragment goToCitizenshipFragment(String[] context) {
        return new ToCitizenshipFragment(context);
    }

    public static ToCountryFragmentCob goToCountryFragmentCob(String summary, String[] context) {
        return new ToCountryFragmentCob(summary,context);
    }

    public static class ToCitizenshipFragment implements NavDirections {
        private final HashMap arguments;

        // Constructor with countries string array
       private ToCitizenshipFragment(String[] countries) {
            // The key is put even when countries is null, so containsKey is true for every
            // instance built here.
            this.arguments = new HashMap();
            this.arguments.put("countries", countries);
        }

        // Implementing the NavDirections interface
        @Override
        public int getActionId() {
            return R.id.toCitizenshipFragment;
        }

        // Accessor for countries
        public String[] getCountries() {
            return (String[]) this.arguments.get("countries");
        }

        // Overriding equals method
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToCitizenshipFragment that = (ToCitizenshipFragment) object;
            if (this.arguments.containsKey("countries") != that.arguments.containsKey("countries")) return false;
            // The arrays are compared with Object.equals, which tests identity. Two directions
            // built from different arrays with the same elements are therefore not equal.
            if (this.getCountries() != null ? !this.getCountries().equals(that.getCountries())
                    : that.getCountries() != null) return false;

            return this.getActionId() == that.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("countries")) {
                // A null array is stored as well, because putStringArray accepts null; the
                // destination then reads a null countries argument.
                bundle.putStringArray("countries", (String[]) this.arguments.get("countries"));
            }
            return bundle;
        }

        // Overriding hashCode method
        @Override
        public int hashCode() {
            int result = 1;
            // Worked value: with null countries, Arrays.hashCode gives 0, so result is 31 and then
            // 961 + actionId. Hashing by contents still agrees with equals, since equal instances
            // share the same array.
            result = 31 * result + Arrays.hashCode(getCountries());
            result = 31 * result + this.getActionId();
            return result;
        }

        // Overriding toString method
        @Override
        public String toString() {
            // Concatenating a String[] prints its identity form, not the country names.
            return "ToCitizenshipFragment(actionId=" + this.getActionId() + "){countries=" + this.getCountries() + "}";
        }
    }




    public static class ToCountryFragmentCob implements NavDirections {
        private final HashMap arguments = new HashMap();

        // Constructor to initialize the arguments
        private ToCountryFragmentCob(String summary, String[] countries) {
            // The summary parameter is stored and bundled under the key "source", and getSummary
            // reads that same key back.
            arguments.put("source", summary);
            arguments.put("countries", countries);
        }

        @Override
        public int getActionId() {
            return R.id.toCountryFragmentCob;
        }

        // Accessor for countries
        public String[] getCountries() {
            return (String[]) arguments.get("countries");
        }

        // Accessor for source
        public String getSummary() {
            return (String) arguments.get("source");
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToCountryFragmentCob that = (ToCountryFragmentCob) object;
            if (arguments.containsKey("source") != that.arguments.containsKey("source")) return false;
            if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null)
                return false;
            if (arguments.containsKey("countries") != that.arguments.containsKey("countries"))
                return false;
            // As in ToCitizenshipFragment, the countries arrays are compared by reference here.
            if (getCountries() != null ? !getCountries().equals(that.getCountries()) : that.getCountries() != null)
                return false;
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null summary contributes 0. With a null summary and null countries, the hash is 31
            // * 961 + actionId = 29791 + actionId.
            result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getCountries());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToCountryFragmentCob(actionId=" + getActionId() + "){source=" + getSummary() + ", countries=" + getCountries() + "}";
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always puts both keys, so the Bundle always holds "source" and
            // "countries", possibly with null values.
            if (arguments.containsKey("source")) {
                bundle.putString("source", (String) arguments.get("source"));
            }
            if (arguments.containsKey("countries")) {
                bundle.putStringArray("countries", (String[]) arguments.get("countries"));
            }
            return bundle;
        }
    }
}

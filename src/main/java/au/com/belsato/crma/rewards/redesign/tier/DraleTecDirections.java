/*
 * Builds the Navigation action from the DraleTec fragment to the benefits detail fragment. The
 * factory needs a non-null privilege code, stored under "privilegecode". An optional int tier can
 * be added with setSelectedTier, and both setters return the same instance for chaining.
 * getArguments copies the map into a Bundle and writes 0 for an unset tier; getSelectedTier
 * applies the same default. Equality, hashing and toString cover the code, the tier and the action
 * id.
 */
package au.com.belsato.crma.rewards.redesign.tier;

import android.os.Bundle;

import au.com.belsato.crma.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class DraleTecDirections {

    public static ActionDraleTecFragmentToBenefitsDetailFragment actionDraleTecFragmentToBenefitsDetailFragment(String privilegeCode) {
        return new ActionDraleTecFragmentToBenefitsDetailFragment(privilegeCode);
    }

    public static class ActionDraleTecFragmentToBenefitsDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null code fails here with IllegalArgumentException, so a built action always holds a
         * code; setPrivilegeCode repeats the same check.
         */
        private ActionDraleTecFragmentToBenefitsDetailFragment(String privilegeCode) {
            if (privilegeCode == null) {
                throw new IllegalArgumentException("Argument \"privilegecode\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("privilegecode", privilegeCode);
            }
        }

        public ActionDraleTecFragmentToBenefitsDetailFragment setPrivilegeCode(String privilegeCode) {
            if (privilegeCode == null) {
                throw new IllegalArgumentException("Argument \"privilegecode\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("privilegecode", privilegeCode);
                return this;
            }
        }

        /**
         * The int is boxed into the map as an Integer; getArguments and getSelectedTier unbox it.
         */
        public ActionDraleTecFragmentToBenefitsDetailFragment setSelectedTier(int selectedTier) {
            this.arguments.put("selectedTier", selectedTier);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_draleTecFragment_to_benefitsDetailFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always stores the code, so this branch runs for every instance the
            // factory creates.
            if (this.arguments.containsKey("privilegecode")) {
                String privilegeCode = (String) this.arguments.get("privilegecode");
                bundle.putString("privilegecode", privilegeCode);
            }

            // An unset tier is written as 0, so the destination always receives an int; a fresh
            // action gives selectedTier=0.
            if (this.arguments.containsKey("selectedTier")) {
                int selectedTier = (Integer) this.arguments.get("selectedTier");
                bundle.putInt("selectedTier", selectedTier);
            } else {
                bundle.putInt("selectedTier", 0);
            }

            return bundle;
        }

        public String getPrivilegeCode() {
            return (String) this.arguments.get("privilegecode");
        }

        public int getSelectedTier() {
            Integer selectedTier = (Integer) this.arguments.get("selectedTier");
            // A null from the map means the tier was never set, and returning 0 matches the Bundle
            // default.
            return selectedTier != null ? selectedTier : 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionDraleTecFragmentToBenefitsDetailFragment that = (ActionDraleTecFragmentToBenefitsDetailFragment) object;
                if (this.arguments.containsKey("privilegecode") != that.arguments.containsKey("privilegecode")) {
                    return false;
                } else if (this.getPrivilegeCode() != null ? !this.getPrivilegeCode().equals(that.getPrivilegeCode()) : that.getPrivilegeCode() != null) {
                    return false;
                } else if (this.arguments.containsKey("selectedTier") != that.arguments.containsKey("selectedTier")) {
                    return false;
                } else if (this.getSelectedTier() != that.getSelectedTier()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getPrivilegeCode() != null ? this.getPrivilegeCode().hashCode() : 0);
            // Whether the tier key is present is not hashed, so the two actions above share a hash
            // while being unequal, which the hashCode contract allows.
            result = 31 * result + this.getSelectedTier();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            String result = "ActionDraleTecFragmentToBenefitsDetailFragment(actionId=" + this.getActionId() + "){";
            result = result + "privilegecode=" + this.getPrivilegeCode();
            result = result + ", selectedTier=" + this.getSelectedTier();
            result = result + "}";
            return result;
        }
    }
}

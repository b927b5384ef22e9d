/*
 * Builds the Navigation action from the rewards status-credit page to the DraleTec fragment as a
 * NavDirections object. The private constructor leaves the static factory as the only way to
 * create one. The action has one String argument, "queries", kept in a map. Nothing in the class
 * puts that key into the map, so getQueries returns null and getArguments writes "queries" as
 * null. equals, hashCode and toString combine that value with the action id.
 */
package au.com.belsato.crma.rewards.redesign.rewards.credits;

import android.os.Bundle;

import au.com.belsato.crma.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class RewardsStatusCreditDirections {

    public static ActionRewardsStatusCreditPageToDraleTecFragment actionRewardsStatusCreditPageToDraleTecFragment() {
        return new ActionRewardsStatusCreditPageToDraleTecFragment();
    }

    public static class ActionRewardsStatusCreditPageToDraleTecFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionRewardsStatusCreditPageToDraleTecFragment() {
        }

        @Override
        public int getActionId() {
            return R.id.action_rewards_status_credit_page_to_draleTecFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A missing key still produces a "queries" entry in the Bundle, holding null, so the
            // destination always finds the key.
            if (this.arguments.containsKey("queries")) {
                String queries = (String) this.arguments.get("queries");
                bundle.putString("queries", queries);
            } else {
                bundle.putString("queries", null);
            }

            return bundle;
        }

        public String getQueries() {
            return (String) this.arguments.get("queries");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionRewardsStatusCreditPageToDraleTecFragment that = (ActionRewardsStatusCreditPageToDraleTecFragment) object;
                // Equal only when both have or both lack the key, the values match (null-safe),
                // and the action ids match.
                if (this.arguments.containsKey("queries") != that.arguments.containsKey("queries")) {
                    return false;
                } else if (this.getQueries() != null ? !this.getQueries().equals(that.getQueries()) : that.getQueries() != null) {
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
            // Hashes with a multiplier of 31, using 0 for a null value. With null queries: 31*1 +
            // 0 = 31, then 31*31 + actionId = 961 + actionId.
            result = 31 * result + (this.getQueries() != null ? this.getQueries().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            String result = "ActionRewardsStatusCreditPageToDraleTecFragment(actionId=" + this.getActionId() + "){";
            result = result + "queries=" + this.getQueries();
            result = result + "}";
            return result;
        }
    }
}

/*
 * Builds the navigation action to the trouble-login screen and its argument Bundle. Nothing in the
 * class ever puts into the argument map, since the constructor is private and there is no setter.
 * So getArguments always writes the defaults, and both getters return null.
 */
package app.rewards.nav;

import android.os.Bundle;

import au.com.belsato.crma.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class TroubleLoginDirections {
    /**
     * Each call returns a new action with an empty argument map.
     */
    public static GoToTroubleLoginScreen goToTroubleLogin() {
        return new GoToTroubleLoginScreen();
    }

    public static class GoToTroubleLoginScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        private GoToTroubleLoginScreen() {
        }

        @Override
        public int getActionId() {
            return R.id.go_to_trouble_login_screen;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both keys are always written: a missing mainScreenNameTrouble becomes rewards, and
            // missing queries becomes an explicit null entry rather than an absent key.
            if (arguments.containsKey("mainScreenNameTrouble")) {
                String mainScreenNameTrouble = (String) arguments.get("mainScreenNameTrouble");
                __result.putString("mainScreenNameTrouble", mainScreenNameTrouble);
            } else {
                __result.putString("mainScreenNameTrouble", "rewards");
            }
            if (arguments.containsKey("queries")) {
                String queries;
                queries = (String) arguments.get("queries");
                __result.putString("queries", queries);
            } else {
                __result.putString("queries", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getMainScreenNameTrouble() {
            return (String) arguments.get("mainScreenNameTrouble");
        }

        @SuppressWarnings("unchecked")
        public String getQueries() {
            return (String) arguments.get("queries");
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

            GoToTroubleLoginScreen that = (GoToTroubleLoginScreen) object;
            // Two actions are equal only when each argument has the same key presence and equal or
            // both-null values, and the action ids match.
            if (arguments.containsKey("mainScreenNameTrouble") != that.arguments.containsKey("mainScreenNameTrouble")) {
                return false;
            }
            if (getMainScreenNameTrouble() != null ? !getMainScreenNameTrouble().equals(that.getMainScreenNameTrouble()) : that.getMainScreenNameTrouble() != null) {
                return false;
            }
            if (arguments.containsKey("queries") != that.arguments.containsKey("queries")) {
                return false;
            }
            if (getQueries() != null ? !getQueries().equals(that.getQueries()) : that.getQueries() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With both values null, the result goes from 31 to 961 and then to 29791 plus the
            // action id.
            result = 31 * result + (getMainScreenNameTrouble() != null ? getMainScreenNameTrouble().hashCode() : 0);
            result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the getter values read from the map, so it prints null for both even though
            // the bundle carries rewards.
            return "GoToTroubleLoginScreen(actionId=" + getActionId() + "){" +
                    "mainScreenNameTrouble=" + getMainScreenNameTrouble() +
                    ", queries=" + getQueries() +
                    "}";
        }
    }
}

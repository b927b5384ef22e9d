/*
 * Builds the two navigation actions reachable from login, reset password and PIN reset, each
 * created by a no-argument factory. Each action keeps its arguments in a private map that no shown
 * member writes to, so getArguments always emits its defaults into the Bundle. For reset password
 * these are a null member number and update token with main screen "trouble_logging"; for PIN
 * reset, main screen name "onboard" with null queries. equals, hashCode and toString are built
 * from the same map-backed getters plus the action id.
 */
package au.com.belsato.crma.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

import java.util.HashMap;

/**
 * Abstract holder of static factories; never instantiated.
 */
public abstract class LoginDirections {

    /**
     * Returns a new action on each call; two such actions are equal under equals.
     */
    public static GoToResetPasswordAction goToResetPasswordActivity() {
        return new GoToResetPasswordAction();
    }

    /**
     * A new action on each call, like the reset password factory.
     */
    public static GoToPinResetAction goToPinResetScreen() {
        return new GoToPinResetAction();
    }

    public static class GoToResetPasswordAction implements NavDirections {
        /**
         * Raw HashMap keyed by argument name; whether a key is present, not only its value, takes
         * part in equals.
         */
        private final HashMap arguments = new HashMap();

        private GoToResetPasswordAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An absent key writes an explicit null, so the Bundle always carries all three keys.
            if (arguments.containsKey("memberNumber")) {
                String memberNumber = (String) arguments.get("memberNumber");
                __result.putString("memberNumber", memberNumber);
            }
            else {
                __result.putString("memberNumber", null);
            }
            if (arguments.containsKey("updateToken")) {
                String updateToken = (String) arguments.get("updateToken");
                __result.putString("updateToken", updateToken);
            }
            else {
                __result.putString("updateToken", null);
            }
            if (arguments.containsKey("mainScreen")) {
                String mainScreen = (String) arguments.get("mainScreen");
                __result.putString("mainScreen", mainScreen);
            }
            else {
                // Unlike the other two keys, mainScreen falls back to a non-null default.
                __result.putString("mainScreen", "trouble_logging");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.go_to_reset_password_activity;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMemberNumber() {
            return (String) arguments.get("memberNumber");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getUpdateToken() {
            return (String) arguments.get("updateToken");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMainScreen() {
            // Reads the map directly, so the default applied in getArguments is not seen here.
            return (String) arguments.get("mainScreen");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GoToResetPasswordAction that = (GoToResetPasswordAction) object;
            // Each argument is checked twice: first whether both maps hold the key, then whether
            // the values match, with two nulls counting as equal.
            if (arguments.containsKey("memberNumber") != that.arguments.containsKey("memberNumber")) {
                return false;
            }
            if (getMemberNumber() != null ? !getMemberNumber().equals(that.getMemberNumber()) : that.getMemberNumber() != null) {
                return false;
            }
            if (arguments.containsKey("updateToken") != that.arguments.containsKey("updateToken")) {
                return false;
            }
            if (getUpdateToken() != null ? !getUpdateToken().equals(that.getUpdateToken()) : that.getUpdateToken() != null) {
                return false;
            }
            if (arguments.containsKey("mainScreen") != that.arguments.containsKey("mainScreen")) {
                return false;
            }
            if (getMainScreen() != null ? !getMainScreen().equals(that.getMainScreen()) : that.getMainScreen() != null) {
                return false;
            }
            // Always equal for two instances of this class, since the id is a fixed resource.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked case with the empty map: every getter returns null, so the result goes 1, 31,
            // 961, 29791, then 923521 plus the action id.
            result = 31 * result + (getMemberNumber() != null ? getMemberNumber().hashCode() : 0);
            result = 31 * result + (getUpdateToken() != null ? getUpdateToken().hashCode() : 0);
            result = 31 * result + (getMainScreen() != null ? getMainScreen().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label reads GoToResetPasswordActivity, which matches the factory name rather
            // than the class name.
            return "GoToResetPasswordActivity(actionId=" + getActionId() + "){" +
                    "memberNumber=" + getMemberNumber() +
                    ", updateToken=" + getUpdateToken() +
                    ", mainScreen=" + getMainScreen() +
                    "}";
        }
    }

    /**
     * Action to the PIN reset screen, using the same map-and-defaults pattern as the reset
     * password action.
     */
    public static class GoToPinResetAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private GoToPinResetAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A missing key falls back to "onboard", so the Bundle always carries a main screen
            // name.
            if (arguments.containsKey("mainScreenName")) {
                String mainScreenName = (String) arguments.get("mainScreenName");
                __result.putString("mainScreenName", mainScreenName);
            }
            else {
                __result.putString("mainScreenName", "onboard");
            }
            if (arguments.containsKey("queries")) {
                String queries = (String) arguments.get("queries");
                __result.putString("queries", queries);
            }
            else {
                // Queries has no default, so an explicit null is stored under the key.
                __result.putString("queries", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed id of the PIN reset navigation action from the generated R class.
            return R.id.go_to_pin_reset_screen;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMainScreenName() {
            // Map lookup only; the "onboard" default lives in getArguments.
            return (String) arguments.get("mainScreenName");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getQueries() {
            return (String) arguments.get("queries");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GoToPinResetAction that = (GoToPinResetAction) object;
            // Same check as the reset password action, presence first and then value, ending with
            // the action id.
            if (arguments.containsKey("mainScreenName") != that.arguments.containsKey("mainScreenName")) {
                return false;
            }
            if (getMainScreenName() != null ? !getMainScreenName().equals(that.getMainScreenName()) : that.getMainScreenName() != null) {
                return false;
            }
            if (arguments.containsKey("queries") != that.arguments.containsKey("queries")) {
                return false;
            }
            if (getQueries() != null ? !getQueries().equals(that.getQueries()) : that.getQueries() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With both getters null, the result goes 31, then 961, then 29791 plus the action id.
            result = 31 * result + (getMainScreenName() != null ? getMainScreenName().hashCode() : 0);
            result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "GoToPinResetScreen(actionId=" + getActionId() + "){" +
                    "mainScreenName=" + getMainScreenName() +
                    ", queries=" + getQueries() +
                    "}";
        }
    }
}

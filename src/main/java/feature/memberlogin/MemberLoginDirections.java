/*
 * Creates the navigation directions that lead away from member login. One factory returns an
 * argument-less ActionOnlyNavDirections, and three nested NavDirections classes keep optional
 * string arguments in a private per-instance HashMap. Each nested class reports a fixed action id
 * and turns its map into a Bundle in getArguments, writing defaults for absent keys. Each class
 * also bases equals, hashCode and toString on that map. Only GoToResetPasswordActivityAction has
 * setters; the other two start with an empty map and offer no way to add entries, so their bundles
 * always carry the defaults.
 */
package feature.memberlogin;

import android.os.Bundle;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class MemberLoginDirections {
    /**
     * Returns a fresh instance each call, so nothing set on one direction object leaks into
     * another.
     */
    public static GoToPinResetActivityAction toPinResetActivity() {
        return new GoToPinResetActivityAction();
    }

    /**
     * The property guest destination takes no arguments here, so the plain ActionOnlyNavDirections
     * is enough.
     */
    public static NavDirections toPropertyGuestGeneral() {
        return new ActionOnlyNavDirections(R.id.go_to_property_guest_general);
    }

    /**
     * Returns a fresh instance each call; chain setMemberNumber and setUpdateToken on the result
     * before navigating.
     */
    public static GoToResetPasswordActivityAction toResetPasswordActivity() {
        return new GoToResetPasswordActivityAction();
    }

    public static GoToTroubleLoginScreenAction toTroubleLoginScreen() {
        return new GoToTroubleLoginScreenAction();
    }

    /**
     * Directions to the PIN reset activity with optional mainScreenName and queries. Defaults
     * apply only inside the bundle, so getMainScreenName returns null while the bundle says
     * onboard.
     */
    public static class GoToPinResetActivityAction implements NavDirections {
        /**
         * A key present in this map means the argument was set, even to null; equals compares
         * presence as well as value.
         */
        private final HashMap arguments;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GoToPinResetActivityAction goToPinResetActivityAction = (GoToPinResetActivityAction) object;
            // Presence is compared before value, so a key mapped to null is not equal to an absent
            // key, although both getters return null.
            if (this.arguments.containsKey("mainScreenName") != goToPinResetActivityAction.arguments.containsKey("mainScreenName")) {
                return false;
            }
            if (!(getMainScreenName() == null ? goToPinResetActivityAction.getMainScreenName() == null : getMainScreenName().equals(goToPinResetActivityAction.getMainScreenName()))) {
                return false;
            }
            if (this.arguments.containsKey("queries") != goToPinResetActivityAction.arguments.containsKey("queries")) {
                return false;
            }
            if (getQueries() != null ? !getQueries().equals(goToPinResetActivityAction.getQueries()) : goToPinResetActivityAction.getQueries() != null) {
                return false;
            }
            // Reached only when both arguments match; since the action id is fixed per class, it
            // always matches between two instances of this class.
            return getActionId() == goToPinResetActivityAction.getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.go_to_pin_reset_activity;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An absent mainScreenName is written as onboard. An absent queries is still written
            // as an explicit null entry, so the receiving bundle contains the key either way.
            if (this.arguments.containsKey("mainScreenName")) {
                bundle.putString("mainScreenName", (String) this.arguments.get("mainScreenName"));
            } else {
                bundle.putString("mainScreenName", "onboard");
            }
            if (this.arguments.containsKey("queries")) {
                bundle.putString("queries", (String) this.arguments.get("queries"));
            } else {
                bundle.putString("queries", null);
            }
            return bundle;
        }

        public String getMainScreenName() {
            return (String) this.arguments.get("mainScreenName");
        }

        public String getQueries() {
            return (String) this.arguments.get("queries");
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash, consistent with equals because equal instances have
            // equal values. With both values null it gives ((0 + 31) * 31 + 0) * 31 + actionId,
            // which is 29791 + actionId; any overflow wraps silently.
            return (((((getMainScreenName() != null ? getMainScreenName().hashCode() : 0) + 31) * 31) + (getQueries() != null ? getQueries().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints null for unset arguments, not the defaults the bundle would carry.
            return "GoToPinResetActivity(actionId=" + getActionId() + "){mainScreenName=" + getMainScreenName() + ", queries=" + getQueries() + "}";
        }

        /**
         * Private, so only code inside MemberLoginDirections can create one; toPinResetActivity
         * does so.
         */
        private GoToPinResetActivityAction() {
            this.arguments = new HashMap();
        }
    }

    /**
     * Directions to the reset password activity carrying memberNumber, updateToken and mainScreen.
     * The first two can be set through setters, but mainScreen has none, so getMainScreen returns
     * null and the bundle always carries trouble_logging.
     */
    public static class GoToResetPasswordActivityAction implements NavDirections {
        private final HashMap arguments;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GoToResetPasswordActivityAction goToResetPasswordActivityAction = (GoToResetPasswordActivityAction) object;
            // Checks the three keys in order, presence first and then value, and compares action
            // ids only when all three match.
            if (this.arguments.containsKey("memberNumber") != goToResetPasswordActivityAction.arguments.containsKey("memberNumber")) {
                return false;
            }
            if (!(getMemberNumber() == null ? goToResetPasswordActivityAction.getMemberNumber() == null : getMemberNumber().equals(goToResetPasswordActivityAction.getMemberNumber()))) {
                return false;
            }
            if (this.arguments.containsKey("updateToken") != goToResetPasswordActivityAction.arguments.containsKey("updateToken")) {
                return false;
            }
            if (!(getUpdateToken() == null ? goToResetPasswordActivityAction.getUpdateToken() == null : getUpdateToken().equals(goToResetPasswordActivityAction.getUpdateToken()))) {
                return false;
            }
            if (this.arguments.containsKey("mainScreen") != goToResetPasswordActivityAction.arguments.containsKey("mainScreen")) {
                return false;
            }
            if (getMainScreen() == null ? goToResetPasswordActivityAction.getMainScreen() == null : getMainScreen().equals(goToResetPasswordActivityAction.getMainScreen())) {
                return getActionId() == goToResetPasswordActivityAction.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.go_to_reset_password_activity;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset memberNumber or updateToken is written as an explicit null entry rather
            // than being left out of the bundle.
            if (this.arguments.containsKey("memberNumber")) {
                bundle.putString("memberNumber", (String) this.arguments.get("memberNumber"));
            } else {
                bundle.putString("memberNumber", null);
            }
            if (this.arguments.containsKey("updateToken")) {
                bundle.putString("updateToken", (String) this.arguments.get("updateToken"));
            } else {
                bundle.putString("updateToken", null);
            }
            if (this.arguments.containsKey("mainScreen")) {
                bundle.putString("mainScreen", (String) this.arguments.get("mainScreen"));
            } else {
                // An unset mainScreen becomes trouble_logging in the bundle only; getMainScreen
                // still returns null.
                bundle.putString("mainScreen", "trouble_logging");
            }
            return bundle;
        }

        public String getMainScreen() {
            return (String) this.arguments.get("mainScreen");
        }

        public String getMemberNumber() {
            return (String) this.arguments.get("memberNumber");
        }

        public String getUpdateToken() {
            return (String) this.arguments.get("updateToken");
        }

        @Override
        public int hashCode() {
            // Worked example with only memberNumber set to a string whose hashCode is h: ((((h +
            // 31) * 31 + 0) * 31 + 0) * 31) + actionId, which is 29791h + 923521 + actionId, with
            // int overflow wrapping.
            return (((((((getMemberNumber() != null ? getMemberNumber().hashCode() : 0) + 31) * 31) + (getUpdateToken() != null ? getUpdateToken().hashCode() : 0)) * 31) + (getMainScreen() != null ? getMainScreen().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Returns this so calls chain, for example
         * toResetPasswordActivity().setMemberNumber(n).setUpdateToken(t). Passing null still marks
         * the key as present, which makes equals differ from a fresh instance.
         */
        public GoToResetPasswordActivityAction setMemberNumber(String memberNumber) {
            this.arguments.put("memberNumber", memberNumber);
            return this;
        }

        /**
         * Same chaining and null rule as setMemberNumber; a second call replaces the earlier
         * value.
         */
        public GoToResetPasswordActivityAction setUpdateToken(String updateToken) {
            this.arguments.put("updateToken", updateToken);
            return this;
        }

        @Override
        public String toString() {
            return "GoToResetPasswordActivity(actionId=" + getActionId() + "){memberNumber=" + getMemberNumber() + ", updateToken=" + getUpdateToken() + ", mainScreen=" + getMainScreen() + "}";
        }

        /**
         * Private, so only code inside MemberLoginDirections can create one;
         * toResetPasswordActivity does so.
         */
        private GoToResetPasswordActivityAction() {
            this.arguments = new HashMap();
        }
    }

    /**
     * Same shape as GoToPinResetActivityAction but keyed mainScreenNameTrouble. Its bundle default
     * is also onboard, and it reports its own action id.
     */
    public static class GoToTroubleLoginScreenAction implements NavDirections {
        private final HashMap arguments;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GoToTroubleLoginScreenAction goToTroubleLoginScreenAction = (GoToTroubleLoginScreenAction) object;
            // Presence then value for each key, as in the other classes, so a null-valued key and
            // a missing key are not equal.
            if (this.arguments.containsKey("mainScreenNameTrouble") != goToTroubleLoginScreenAction.arguments.containsKey("mainScreenNameTrouble")) {
                return false;
            }
            if (!(getMainScreenNameTrouble() == null ? goToTroubleLoginScreenAction.getMainScreenNameTrouble() == null : getMainScreenNameTrouble().equals(goToTroubleLoginScreenAction.getMainScreenNameTrouble()))) {
                return false;
            }
            if (this.arguments.containsKey("queries") != goToTroubleLoginScreenAction.arguments.containsKey("queries")) {
                return false;
            }
            if (getQueries() != null ? !getQueries().equals(goToTroubleLoginScreenAction.getQueries()) : goToTroubleLoginScreenAction.getQueries() != null) {
                return false;
            }
            return getActionId() == goToTroubleLoginScreenAction.getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.go_to_trouble_login_screen;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An absent mainScreenNameTrouble becomes onboard. An absent queries is written as an
            // explicit null, so both keys are always present in the bundle.
            if (this.arguments.containsKey("mainScreenNameTrouble")) {
                bundle.putString("mainScreenNameTrouble", (String) this.arguments.get("mainScreenNameTrouble"));
            } else {
                bundle.putString("mainScreenNameTrouble", "onboard");
            }
            if (this.arguments.containsKey("queries")) {
                bundle.putString("queries", (String) this.arguments.get("queries"));
            } else {
                bundle.putString("queries", null);
            }
            return bundle;
        }

        public String getMainScreenNameTrouble() {
            return (String) this.arguments.get("mainScreenNameTrouble");
        }

        public String getQueries() {
            return (String) this.arguments.get("queries");
        }

        @Override
        public int hashCode() {
            // With both values null this gives 29791 + actionId, as in GoToPinResetActivityAction.
            return (((((getMainScreenNameTrouble() != null ? getMainScreenNameTrouble().hashCode() : 0) + 31) * 31) + (getQueries() != null ? getQueries().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "GoToTroubleLoginScreen(actionId=" + getActionId() + "){mainScreenNameTrouble=" + getMainScreenNameTrouble() + ", queries=" + getQueries() + "}";
        }

        /**
         * Private, so only code inside MemberLoginDirections can create one; toTroubleLoginScreen
         * does so.
         */
        private GoToTroubleLoginScreenAction() {
            this.arguments = new HashMap();
        }
    }
}

/*
 * Builds the NavDirections objects that trigger the navigation graph's actions, each pairing a
 * fixed action id with a Bundle of string arguments. Each Args class keeps its values in a private
 * map keyed by the same strings later used as Bundle keys. Its private constructor and static
 * factory decide which keys are present, and getArguments copies them out, filling defaults for
 * some absent keys. equals compares key presence, values and action id, and hashCode mixes the
 * values with the id. The last two factories wrap a bare action id with no arguments.
 */
package app.navigation;

import android.os.Bundle;

import au.com.belsato.crma.R;

import app.links.SearchNavDirections;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Factories for navigation actions. Each getActionId() returns the action's R.id.
 */
public abstract class NavigationActions {

    /**
     * Delegates to SearchNavDirections, so the returned action and its arguments are decided
     * there.
     */
    public static final NavDirections defaultAction() {
        return SearchNavDirections.actionDetailsDarkMode();
    }

    /**
     * Does no check of its own on mainScreen before handing it to SearchNavDirections.goToSignUp.
     */
    public static final SearchNavDirections.GoToSignUpActivity mainScreenAction(String mainScreen) {
        return SearchNavDirections.goToSignUp(mainScreen);
    }

    /**
     * Built only through goToMileRix, which rejects a null upn, so "upn" is always present and
     * non-null.
     */
    public static final class GoToMileRixArgs implements NavDirections {

        /**
         * Maps each Bundle key to its String value; the map is raw-typed, so every getter casts on
         * read.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Never null in practice, because the constructor rejects null and nothing removes the
         * key.
         */
        public String getUpn() {
            return (String) this.arguments.get("upn");
        }

        @Override
        public int getActionId() {
            return R.id.goToMileRix;
        }

        /**
         * Matches only an instance of exactly this class (getClass, not instanceof). It then
         * compares upn presence, the upn values null-safely, and finally the action ids.
         */
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(other != null && this.getClass() == other.getClass()) {
                GoToMileRixArgs that = (GoToMileRixArgs)other;
                // Presence is checked before value so that an absent key and a key mapped to null
                // are not treated as equal; here both instances always hold upn, so this check
                // never decides the result.
                if(this.arguments.containsKey("upn") != that.arguments.containsKey("upn")) {
                    return false;
                } else if(this.getUpn() != null) {
                    if(!this.getUpn().equals(that.getUpn())) {
                        return false;
                    }
                } else if(that.getUpn() != null) {
                    return false;
                }

                // getActionId returns the same fixed id for every instance of this class, so once
                // the classes match this comparison is always true.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Builds a new Bundle on each call and copies only keys present in the map, so the result
         * holds exactly one entry, upn.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if(this.arguments.containsKey("upn")) {
                bundle.putString("upn", (String)this.arguments.get("upn"));
            }

            return bundle;
        }

        public int hashCode() {
            // Example: when getUpn() is null this gives (0 + 31) * 31 + getActionId() = 961 + getActionId(). Integer
            // overflow wraps silently, which is acceptable for a hash.
            return ((getUpn() == null ? 0 : getUpn().hashCode()) + 31) * 31 + this.getActionId();
        }

        public String toString() {
            // Example: for upn "abc" this gives GoToMileRix(actionId=…){upn=abc}, with the numeric
            // action id in place of the dots.
            return "GoToMileRix(actionId=" + this.getActionId() + "){upn=" + this.getUpn() + "}";
        }

        /**
         * Private, so goToMileRix is the only way to build one; a null upn throws
         * IllegalArgumentException before anything is stored.
         */
        private GoToMileRixArgs(String upn) {
            if(upn == null) {
                throw new IllegalArgumentException("Argument \"upn\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("upn", upn);
            }
        }

    }

    /**
     * Throws IllegalArgumentException on a null upn, through the constructor.
     */
    public static final GoToMileRixArgs goToMileRix(String upn) {
        return new GoToMileRixArgs(upn);
    }

    /**
     * Has no setter and an empty constructor, so main_screen is never in the map and every
     * instance equals every other.
     */
    public static final class GoToPasStatementScreenArgs implements NavDirections {

        private final HashMap arguments = new HashMap();

        /**
         * Always returns null because nothing puts main_screen into the map; the value the
         * destination sees comes from the default in getArguments instead.
         */
        public String getMainScreen() {
            return (String) this.arguments.get("main_screen");
        }

        @Override
        public int getActionId() {
            return R.id.goToPasStatementScreen;
        }

        /**
         * Compares main_screen presence and value, then the action id; since no instance ever
         * holds main_screen, any two instances compare equal.
         */
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(other != null && this.getClass() == other.getClass()) {
                GoToPasStatementScreenArgs that = (GoToPasStatementScreenArgs)other;
                if(this.arguments.containsKey("main_screen") != that.arguments.containsKey("main_screen")) {
                    return false;
                } else if(this.getMainScreen() != null) {
                    if(!this.getMainScreen().equals(that.getMainScreen())) {
                        return false;
                    }
                } else if(that.getMainScreen() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Never true with these members, so the else branch runs and the destination always
            // receives main_screen set to "details".
            if(this.arguments.containsKey("main_screen")) {
                bundle.putString("main_screen", (String)this.arguments.get("main_screen"));
            } else {
                bundle.putString("main_screen", "details");
            }

            return bundle;
        }

        public int hashCode() {
            // With getMainScreen() always null, the result is the constant 961 + getActionId().
            return ((getMainScreen() == null ? 0 : getMainScreen().hashCode()) + 31) * 31 + this.getActionId();
        }

        public String toString() {
            return "GoToPasStatementScreen(actionId=" + this.getActionId() + "){mainScreen=" + this.getMainScreen() + "}";
        }

        private GoToPasStatementScreenArgs() {}

    }

    /**
     * Returns a fresh instance on each call; all such instances are equal and share one hash.
     */
    public static final GoToPasStatementScreenArgs goToPasStatementScreen() {
        return new GoToPasStatementScreenArgs();
    }

    /**
     * Only mainScreen has a setter. queries, memberNumber and updateToken have getters but no
     * writer, so they stay absent from the map and read as null.
     */
    public static final class GoToResetCredentialMainActivityArgs implements NavDirections {

        private final HashMap arguments = new HashMap();

        /**
         * Returns this so the call can be chained onto goToResetCredentialMainActivity(). A null
         * argument throws IllegalArgumentException and leaves the map unchanged, so mainScreen is
         * either absent or non-null.
         */
        public GoToResetCredentialMainActivityArgs setMainScreen(String mainScreen) {
            if (mainScreen == null) {
                throw new IllegalArgumentException("Argument \"mainScreen\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("mainScreen", mainScreen);
                return this;
            }
        }

        /**
         * Null until setMainScreen is called; the "details" default exists only in the Bundle,
         * never in the map.
         */
        public String getMainScreen() {
            return (String)this.arguments.get("mainScreen");
        }

        public String getQueries() {
            return (String)this.arguments.get("queries");
        }

        public String getMemberNumber() {
            return (String)this.arguments.get("memberNumber");
        }

        public String getUpdateToken() {
            return (String)this.arguments.get("updateToken");
        }

        @Override
        public int getActionId() {
            return R.id.go_to_reset_credential_main_activity;
        }

        /**
         * Applies the same scheme as the other Args classes to four keys in turn: presence first,
         * then value, returning false at the first mismatch.
         */
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(other != null && this.getClass() == other.getClass()) {
                GoToResetCredentialMainActivityArgs that = (GoToResetCredentialMainActivityArgs)other;
                if(this.arguments.containsKey("mainScreen") != that.arguments.containsKey("mainScreen")) {
                    return false;
                } else if(this.getMainScreen() != null) {
                    if(!this.getMainScreen().equals(that.getMainScreen())) {
                        return false;
                    }
                } else if(that.getMainScreen() != null) {
                    return false;
                }

                if(this.arguments.containsKey("queries") != that.arguments.containsKey("queries")) {
                    return false;
                } else if(this.getQueries() != null) {
                    if(!this.getQueries().equals(that.getQueries())) {
                        return false;
                    }
                } else if(that.getQueries() != null) {
                    return false;
                }

                if(this.arguments.containsKey("memberNumber") != that.arguments.containsKey("memberNumber")) {
                    return false;
                } else if(this.getMemberNumber() != null) {
                    if(!this.getMemberNumber().equals(that.getMemberNumber())) {
                        return false;
                    }
                } else if(that.getMemberNumber() != null) {
                    return false;
                }

                if(this.arguments.containsKey("updateToken") != that.arguments.containsKey("updateToken")) {
                    return false;
                } else if(this.getUpdateToken() != null) {
                    if(!this.getUpdateToken().equals(that.getUpdateToken())) {
                        return false;
                    }
                } else if(that.getUpdateToken() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Writes every key even when it is unset, so the destination can read all four without
         * checking for presence.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset mainScreen falls back to "details". For example,
            // goToResetCredentialMainActivity().getArguments() holds mainScreen set to "details"
            // and the other three keys mapped to null.
            if(this.arguments.containsKey("mainScreen")) {
                bundle.putString("mainScreen", (String)this.arguments.get("mainScreen"));
            } else {
                bundle.putString("mainScreen", "details");
            }

            if(this.arguments.containsKey("queries")) {
                bundle.putString("queries", (String)this.arguments.get("queries"));
            } else {
                // The key is written with a null value when unset, so the Bundle contains the key
                // rather than lacking it.
                bundle.putString("queries", null);
            }

            if(this.arguments.containsKey("memberNumber")) {
                bundle.putString("memberNumber", (String)this.arguments.get("memberNumber"));
            } else {
                bundle.putString("memberNumber", null);
            }

            if(this.arguments.containsKey("updateToken")) {
                bundle.putString("updateToken", (String)this.arguments.get("updateToken"));
            } else {
                bundle.putString("updateToken", null);
            }

            return bundle;
        }

        public int hashCode() {
            // Example with all four values null: 31 → 961 → 29791 → 923521 → 28629151, then + getActionId().
            // Each field is added before the next multiplication by 31.
            return (((((getMainScreen() == null ? 0 : getMainScreen().hashCode()) + 31) * 31 + (getQueries() == null ? 0 : getQueries().hashCode())) * 31 + (getMemberNumber() == null ? 0 : getMemberNumber().hashCode())) * 31 + (getUpdateToken() == null ? 0 : getUpdateToken().hashCode())) * 31 + this.getActionId();
        }

        public String toString() {
            return "GoToResetCredentialMainActivity(actionId=" + this.getActionId() + "){mainScreen=" + this.getMainScreen() + ", queries=" + this.getQueries() + ", memberNumber=" + this.getMemberNumber() + ", updateToken=" + this.getUpdateToken() + "}";
        }

        private GoToResetCredentialMainActivityArgs() {}
    }

    /**
     * Starts with an empty map; call setMainScreen on the result to override the "details"
     * default.
     */
    public static final GoToResetCredentialMainActivityArgs goToResetCredentialMainActivity() {
        return new GoToResetCredentialMainActivityArgs();
    }

    /**
     * Unlike the other Args classes, this one takes all four values through the constructor, and
     * none of them is checked for null.
     */
    public static final class GoToDetailsScreenArgs implements NavDirections {

        private final HashMap arguments = new HashMap();

        public String getId() {
            return (String)this.arguments.get("id");
        }

        public String getType() {
            return (String)this.arguments.get("type");
        }

        public String getEntertainmentDetailUrl() {
            return (String)this.arguments.get("entertainment_detail_url");
        }

        public String getImageUrl() {
            return (String)this.arguments.get("image_url");
        }

        @Override
        public int getActionId() {
            return R.id.go_to_details_screen;
        }

        public boolean equals(Object object) {
            if(this == object) {
                return true;
            } else if(object != null && this.getClass() == object.getClass()) {
                GoToDetailsScreenArgs that = (GoToDetailsScreenArgs)object;
                if(this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if(this.getId() != null) {
                    if(!this.getId().equals(that.getId())) {
                        return false;
                    }
                } else if(that.getId() != null) {
                    return false;
                }

                if(this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                    return false;
                } else if(this.getType() != null) {
                    if(!this.getType().equals(that.getType())) {
                        return false;
                    }
                } else if(that.getType() != null) {
                    return false;
                }

                if(this.arguments.containsKey("entertainment_detail_url") != that.arguments.containsKey("entertainment_detail_url")) {
                    return false;
                } else if(this.getEntertainmentDetailUrl() != null) {
                    if(!this.getEntertainmentDetailUrl().equals(that.getEntertainmentDetailUrl())) {
                        return false;
                    }
                } else if(that.getEntertainmentDetailUrl() != null) {
                    return false;
                }

                if(this.arguments.containsKey("image_url") != that.arguments.containsKey("image_url")) {
                    return false;
                } else if(this.getImageUrl() != null) {
                    if(!this.getImageUrl().equals(that.getImageUrl())) {
                        return false;
                    }
                } else if(that.getImageUrl() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true given the constructor, so each key reaches the Bundle, possibly with a
            // null value.
            if(this.arguments.containsKey("id")) {
                bundle.putString("id", (String)this.arguments.get("id"));
            }

            if(this.arguments.containsKey("type")) {
                bundle.putString("type", (String)this.arguments.get("type"));
            }

            if(this.arguments.containsKey("entertainment_detail_url")) {
                bundle.putString("entertainment_detail_url", (String)this.arguments.get("entertainment_detail_url"));
            }

            if(this.arguments.containsKey("image_url")) {
                bundle.putString("image_url", (String)this.arguments.get("image_url"));
            }

            return bundle;
        }

        /**
         * Example: with id "a" (hash 97) and the other three values null, (97 + 31) * 31 = 3968.
         * The next three multiplications give 123008, 3813248 and 118210688, and getActionId() is
         * added to that. Overflow wraps silently.
         */
        public int hashCode() {
            return (((((getId() == null ? 0 : getId().hashCode()) + 31) * 31 + (getType() == null ? 0 : getType().hashCode())) * 31 + (getEntertainmentDetailUrl() == null ? 0 : getEntertainmentDetailUrl().hashCode())) * 31 + (getImageUrl() == null ? 0 : getImageUrl().hashCode())) * 31 + this.getActionId();
        }

        public String toString() {
            return "GoToDetailsScreen(actionId=" + this.getActionId() + "){id=" + this.getId() + ", type=" + this.getType() + ", entertainmentDetailUrl=" + this.getEntertainmentDetailUrl() + ", imageUrl=" + this.getImageUrl() + "}";
        }

        /**
         * Puts all four keys even when a value is null, so containsKey is true for each of them.
         * As a result, equals and getArguments are decided by the values alone.
         */
        private GoToDetailsScreenArgs(String id, String type, String entertainmentDetailUrl, String imageUrl) {
            this.arguments.put("id", id);
            this.arguments.put("type", type);
            this.arguments.put("entertainment_detail_url", entertainmentDetailUrl);
            this.arguments.put("image_url", imageUrl);
        }

    }

    /**
     * Pass null for any unknown value; it reaches the Bundle as a null string under its key.
     */
    public static final GoToDetailsScreenArgs goToDetailsScreen(String id, String type, String entertainmentDetailUrl, String imageUrl) {
        return new GoToDetailsScreenArgs(id, type, entertainmentDetailUrl, imageUrl);
    }

    /**
     * Has no setters, so both keys are always absent. equals therefore always holds between
     * instances, and getArguments always yields mainScreenName set to "details" and queries set to
     * null.
     */
    public static final class GoToPinResetScreenArgs implements NavDirections {

        private final HashMap arguments = new HashMap();

        /**
         * Always null here; the "details" value the destination sees is added only in
         * getArguments.
         */
        public String getMainScreenName() {
            return (String) this.arguments.get("mainScreenName");
        }

        public String getQueries() {
            return (String) this.arguments.get("queries");
        }

        @Override
        public int getActionId() {
            return R.id.go_to_pin_reset_screen;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(other != null && this.getClass() == other.getClass()) {
                GoToPinResetScreenArgs that = (GoToPinResetScreenArgs)other;
                if(this.arguments.containsKey("mainScreenName") != that.arguments.containsKey("mainScreenName")) {
                    return false;
                } else if(this.getMainScreenName() != null) {
                    if(!this.getMainScreenName().equals(that.getMainScreenName())) {
                        return false;
                    }
                } else if(that.getMainScreenName() != null) {
                    return false;
                }

                if(this.arguments.containsKey("queries") != that.arguments.containsKey("queries")) {
                    return false;
                } else if(this.getQueries() != null) {
                    if(!this.getQueries().equals(that.getQueries())) {
                        return false;
                    }
                } else if(that.getQueries() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if(this.arguments.containsKey("mainScreenName")) {
                bundle.putString("mainScreenName", (String)this.arguments.get("mainScreenName"));
            } else {
                bundle.putString("mainScreenName", "details");
            }

            if(this.arguments.containsKey("queries")) {
                bundle.putString("queries", (String)this.arguments.get("queries"));
            } else {
                bundle.putString("queries", null);
            }

            return bundle;
        }

        /**
         * With both values null, as they always are here, (0 + 31) * 31 = 961, which times 31
         * gives 29791, plus getActionId().
         */
        public int hashCode() {
            return (((getMainScreenName() == null ? 0 : getMainScreenName().hashCode()) + 31) * 31 + (getQueries() == null ? 0 : getQueries().hashCode())) * 31 + this.getActionId();
        }

        public String toString() {
            return "GoToPinResetScreen(actionId=" + this.getActionId() + "){mainScreenName=" + this.getMainScreenName() + ", queries=" + this.getQueries() + "}";
        }

        private GoToPinResetScreenArgs() {}

    }

    public static final GoToPinResetScreenArgs goToPinResetScreen() {
        return new GoToPinResetScreenArgs();
    }

    /**
     * queries can never be set, so getQueries() is always null and every instance hashes to 961 +
     * getActionId().
     */
    public static final class ActionRewardsLoginFromInfoArgs implements NavDirections {

        private final HashMap arguments = new HashMap();

        public String getQueries() {
            return (String) this.arguments.get("queries");
        }

        @Override
        public int getActionId() {
            return R.id.action_rewards_login_from_info;
        }

        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(other != null && this.getClass() == other.getClass()) {
                ActionRewardsLoginFromInfoArgs that = (ActionRewardsLoginFromInfoArgs)other;
                if(this.arguments.containsKey("queries") != that.arguments.containsKey("queries")) {
                    return false;
                } else if(this.getQueries() != null) {
                    if(!this.getQueries().equals(that.getQueries())) {
                        return false;
                    }
                } else if(that.getQueries() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Never true here, so the Bundle always carries queries mapped to null rather than
            // lacking the key.
            if(this.arguments.containsKey("queries")) {
                bundle.putString("queries", (String)this.arguments.get("queries"));
            } else {
                bundle.putString("queries", null);
            }

            return bundle;
        }

        public int hashCode() {
            return ((getQueries() == null ? 0 : getQueries().hashCode()) + 31) * 31 + this.getActionId();
        }

        public String toString() {
            return "ActionRewardsLoginFromInfo(actionId=" + this.getActionId() + "){queries=" + this.getQueries() + "}";
        }

        private ActionRewardsLoginFromInfoArgs() {}

    }

    public static final ActionRewardsLoginFromInfoArgs actionRewardsLoginFromInfo() {
        return new ActionRewardsLoginFromInfoArgs();
    }

    /**
     * Unlike the Args classes above, these actions are built from the action id alone via androidx.navigation.ActionOnlyNavDirections
     * and carry no argument map.
     */
    public static final NavDirections goToSwitchProperty() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.switch_property);
    }

    public static final NavDirections goToNotificationsPermission() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.toNotificationsPermissionFragment);
    }
}

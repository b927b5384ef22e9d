/*
 * Builds navigation directions out of the rewards content screen. Five detail actions each carry
 * one optional string argument, "query" or "queries", which defaults to null. PasDetailAction
 * carries "main_screen", which defaults to "details". The carousel, grid and announcement actions
 * carry no arguments, and toResetPasswordActivity delegates to SearchNavDirections. Each
 * argument-carrying action keeps its values in its own map; getArguments copies them into a Bundle
 * and fills in the default when the key is absent. equals, hashCode and toString use the stored
 * argument and the fixed action id.
 */
package rewards.offers.navigation;

import android.os.Bundle;

import au.com.belsato.crma.R;

import java.util.HashMap;

import app.links.SearchNavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class RewardsContentDirections {
    /**
     * Each factory call creates a new instance with its own empty argument map, so navigations
     * never share argument state.
     */
    public static DiningDetailAction diningDetailAction() {
        return new DiningDetailAction();
    }

    public static ParkingDetailAction parkingDetailAction() {
        return new ParkingDetailAction();
    }

    public static PointsDetailAction pointsDetailAction() {
        return new PointsDetailAction();
    }

    public static DraleTecAction draleTecAction() {
        return new DraleTecAction();
    }

    public static StatusCreditAction statusCreditAction() {
        return new StatusCreditAction();
    }

    /**
     * Argument-free actions need no custom class. ActionOnlyNavDirections supplies the id and an
     * empty bundle.
     */
    public static NavDirections offersCarouselAction() {
        return new ActionOnlyNavDirections(R.id.fromMainToOffersCarouselFragment);
    }

    public static NavDirections offersGridAction() {
        return new ActionOnlyNavDirections(R.id.fromMainToOffersGridFragment);
    }

    public static NavDirections announcementMessageAction() {
        return new ActionOnlyNavDirections(R.id.goToAnnouncementMessage);
    }

    public static PasDetailAction pasDetailAction() {
        return new PasDetailAction();
    }

    /**
     * The reset-password activity directions from SearchNavDirections.
     */
    public static SearchNavDirections.GoToResetPasswordActivity toResetPasswordActivity() {
        return SearchNavDirections.goToResetPasswordActivity();
    }
    /**
     * Directions to the parking detail destination, with an optional "query" string.
     */
    public static class ParkingDetailAction implements NavDirections {
        /**
         * Keyed by argument name. Whether "query" is present, not only its value, feeds equals and
         * getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ParkingDetailAction() {
        }

        @Override
        public int getActionId() {
            return R.id.action_rewards_content_screen_new_to_parkingDetailFragment;
        }

        /**
         * Returns null both when the key is absent and when null was stored.
         */
        public String getQuery() {
            return (String) this.arguments.get("query");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ParkingDetailAction rewardsContentScreenNewToParkingDetailFragment = (ParkingDetailAction) object;
            // Presence must match first. An action holding a null query differs from one with no
            // query key, even though getQuery returns null for both.
            if (this.arguments.containsKey("query") != rewardsContentScreenNewToParkingDetailFragment.arguments.containsKey("query")) {
                return false;
            }
            // Null-safe value comparison: two nulls match, and a null never matches a non-null.
            boolean sameQuery = true;
            if (getQuery() != null) {
                sameQuery = getQuery().equals(rewardsContentScreenNewToParkingDetailFragment.getQuery());
            } else if (rewardsContentScreenNewToParkingDetailFragment.getQuery() != null) {
                sameQuery = false;
            }
            return sameQuery && getActionId() == rewardsContentScreenNewToParkingDetailFragment.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("query")) {
                bundle.putString("query", (String) this.arguments.get("query"));
            } else {
                // An absent query still writes the key, with a null value, so the destination
                // always finds "query" in the bundle.
                bundle.putString("query", null);
            }
            return bundle;
        }

        public int hashCode() {
            // A null query gives (0 + 31) * 31 + actionId = 961 + actionId. Keys that equals
            // treats as equal give the same hash.
            return ((getQuery() != null ? getQuery().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            // Produces a debug string of the form
            // ActionRewardsContentScreenNewToParkingDetailFragment(actionId=<id>){query=<value>}.
            StringBuilder builder = new StringBuilder("ActionRewardsContentScreenNewToParkingDetailFragment(actionId=");
            builder.append(getActionId());
            builder.append("){query=");
            builder.append(getQuery());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Same shape as ParkingDetailAction, but targets the dining detail action id and compares and
     * hashes against that id.
     */
    public static class DiningDetailAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private DiningDetailAction() {
        }

        @Override
        public int getActionId() {
            return R.id.action_rewards_content_screen_new_to_diningDetailFragment;
        }

        public String getQuery() {
            return (String) this.arguments.get("query");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DiningDetailAction rewardsContentScreenNewToDiningDetailFragment = (DiningDetailAction) object;
            // Key presence is compared before the values, so a stored null and a missing key are
            // not equal.
            if (this.arguments.containsKey("query") != rewardsContentScreenNewToDiningDetailFragment.arguments.containsKey("query")) {
                return false;
            }
            boolean sameQuery = true;
            if (getQuery() != null) {
                sameQuery = getQuery().equals(rewardsContentScreenNewToDiningDetailFragment.getQuery());
            } else if (rewardsContentScreenNewToDiningDetailFragment.getQuery() != null) {
                sameQuery = false;
            }
            return sameQuery && getActionId() == rewardsContentScreenNewToDiningDetailFragment.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("query")) {
                bundle.putString("query", (String) this.arguments.get("query"));
            } else {
                // With no stored query, the bundle gets "query" mapped to null rather than
                // omitting the key.
                bundle.putString("query", null);
            }
            return bundle;
        }

        public int hashCode() {
            // The hash combines the query hash with the action id. For example, a query hashing to
            // 5 gives (5 + 31) * 31 + actionId = 1116 + actionId.
            return ((getQuery() != null ? getQuery().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ActionRewardsContentScreenNewToDiningDetailFragment(actionId=");
            builder.append(getActionId());
            builder.append("){query=");
            builder.append(getQuery());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Carries an optional "queries" string. The key is plural, unlike the "query" key used by the
     * dining and parking actions.
     */
    public static class StatusCreditAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private StatusCreditAction() {
        }

        @Override
        public int getActionId() {
            return R.id.action_rewards_content_screen_new_to_statusCreditFragment;
        }

        public String getQueries() {
            return (String) this.arguments.get("queries");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            StatusCreditAction rewardsContentScreenNewToStatusCreditFragment = (StatusCreditAction) object;
            // Both actions must agree on whether "queries" was stored before the values are
            // compared.
            if (this.arguments.containsKey("queries") != rewardsContentScreenNewToStatusCreditFragment.arguments.containsKey("queries")) {
                return false;
            }
            boolean sameQueries = true;
            if (getQueries() != null) {
                sameQueries = getQueries().equals(rewardsContentScreenNewToStatusCreditFragment.getQueries());
            } else if (rewardsContentScreenNewToStatusCreditFragment.getQueries() != null) {
                sameQueries = false;
            }
            return sameQueries && getActionId() == rewardsContentScreenNewToStatusCreditFragment.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("queries")) {
                bundle.putString("queries", (String) this.arguments.get("queries"));
            } else {
                // A missing "queries" is written as a null string, so readers see the key either
                // way.
                bundle.putString("queries", null);
            }
            return bundle;
        }

        public int hashCode() {
            // An unset "queries" contributes 0, so the hash reduces to 961 plus the action id.
            return ((getQueries() != null ? getQueries().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ActionRewardsContentScreenNewToStatusCreditFragment(actionId=");
            builder.append(getActionId());
            builder.append("){queries=");
            builder.append(getQueries());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Targets the DraleTec destination with an optional "queries" string, laid out like
     * StatusCreditAction.
     */
    public static class DraleTecAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private DraleTecAction() {
        }

        @Override
        public int getActionId() {
            return R.id.action_rewards_content_screen_new_to_draleTecFragment;
        }

        public String getQueries() {
            return (String) this.arguments.get("queries");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DraleTecAction rewardsContentScreenNewToDraleTecFragment = (DraleTecAction) object;
            // Presence of "queries" must match, so a stored null does not equal an action with no
            // key.
            if (this.arguments.containsKey("queries") != rewardsContentScreenNewToDraleTecFragment.arguments.containsKey("queries")) {
                return false;
            }
            boolean sameQueries = true;
            if (getQueries() != null) {
                sameQueries = getQueries().equals(rewardsContentScreenNewToDraleTecFragment.getQueries());
            } else if (rewardsContentScreenNewToDraleTecFragment.getQueries() != null) {
                sameQueries = false;
            }
            return sameQueries && getActionId() == rewardsContentScreenNewToDraleTecFragment.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("queries")) {
                bundle.putString("queries", (String) this.arguments.get("queries"));
            } else {
                // The default for a missing "queries" is null; the key is still put into the
                // bundle.
                bundle.putString("queries", null);
            }
            return bundle;
        }

        public int hashCode() {
            // Follows the same formula as the other actions: (hash of queries or 0, plus 31) times
            // 31, plus the action id.
            return ((getQueries() != null ? getQueries().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ActionRewardsContentScreenNewToDraleTecFragment(actionId=");
            builder.append(getActionId());
            builder.append("){queries=");
            builder.append(getQueries());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Directions to the points detail destination, with an optional "queries" string.
     */
    public static class PointsDetailAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private PointsDetailAction() {
        }

        @Override
        public int getActionId() {
            return R.id.action_rewards_content_screen_new_to_pointsDetailFragment;
        }

        public String getQueries() {
            return (String) this.arguments.get("queries");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PointsDetailAction rewardsContentScreenNewToPointsDetailFragment = (PointsDetailAction) object;
            // Compares key presence first, then the values null-safely, then the action id.
            if (this.arguments.containsKey("queries") != rewardsContentScreenNewToPointsDetailFragment.arguments.containsKey("queries")) {
                return false;
            }
            boolean sameQueries = true;
            if (getQueries() != null) {
                sameQueries = getQueries().equals(rewardsContentScreenNewToPointsDetailFragment.getQueries());
            } else if (rewardsContentScreenNewToPointsDetailFragment.getQueries() != null) {
                sameQueries = false;
            }
            return sameQueries && getActionId() == rewardsContentScreenNewToPointsDetailFragment.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("queries")) {
                bundle.putString("queries", (String) this.arguments.get("queries"));
            } else {
                // When "queries" was not stored, the bundle maps it to null.
                bundle.putString("queries", null);
            }
            return bundle;
        }

        public int hashCode() {
            // With no queries the result is 961 + actionId, matching any other PointsDetailAction
            // with no stored queries.
            return ((getQueries() != null ? getQueries().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ActionRewardsContentScreenNewToPointsDetailFragment(actionId=");
            builder.append(getActionId());
            builder.append("){queries=");
            builder.append(getQueries());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Directions for the goToPasDetailScreen action, with an optional "main_screen" string. Unlike
     * the other actions here, its default is non-null.
     */
    public static class PasDetailAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private PasDetailAction() {
        }

        @Override
        public int getActionId() {
            return R.id.goToPasDetailScreen;
        }

        public String getMainScreen() {
            return (String) this.arguments.get("main_screen");
        }

        /**
         * Accepts null, unlike setResponse in the purchase confirm directions. Storing null marks
         * the key present, so getArguments then passes null instead of "details". Returns this for
         * chaining.
         */
        public PasDetailAction setMainScreen(String mainScreen) {
            this.arguments.put("main_screen", mainScreen);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PasDetailAction goToPasDetailScreen = (PasDetailAction) object;
            // An action with main_screen set to null still differs from one where it was never
            // set.
            if (this.arguments.containsKey("main_screen") != goToPasDetailScreen.arguments.containsKey("main_screen")) {
                return false;
            }
            boolean sameMainScreen = true;
            if (getMainScreen() != null) {
                sameMainScreen = getMainScreen().equals(goToPasDetailScreen.getMainScreen());
            } else if (goToPasDetailScreen.getMainScreen() != null) {
                sameMainScreen = false;
            }
            return sameMainScreen && getActionId() == goToPasDetailScreen.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("main_screen")) {
                bundle.putString("main_screen", (String) this.arguments.get("main_screen"));
            } else {
                // The "details" default applies only when setMainScreen was never called.
                bundle.putString("main_screen", "details");
            }
            return bundle;
        }

        public int hashCode() {
            // Hashes the stored value, not the bundle default. An unset main_screen gives 961 +
            // actionId, while an explicit "details" hashes differently.
            return ((getMainScreen() != null ? getMainScreen().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            // Produces a debug string of the form
            // GoToPasDetailScreen(actionId=<id>){mainScreen=<value>}. An unset value prints as
            // null, not "details".
            StringBuilder builder = new StringBuilder("GoToPasDetailScreen(actionId=");
            builder.append(getActionId());
            builder.append("){mainScreen=");
            builder.append(getMainScreen());
            builder.append("}");
            return builder.toString();
        }
    }
}

/*
 * Builds the NavDirections for the global actions of the main graph. Two actions carry no data and
 * return an ActionOnlyNavDirections. The others extend ArgumentDirections, which keeps arguments
 * in a HashMap. On each getArguments call it walks the subclass's names() list and writes every
 * name into a new Bundle as a string, taking the stored value when the key is present and
 * defaultOf otherwise. Required arguments are passed to the factory and checked for null; optional
 * ones are set afterwards through chaining setters that return the same instance.
 */
package app.links;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

import java.util.HashMap;

/**
 * Global actions of the main graph (nav_main). Each factory returns the directions of one action;
 * the classes with arguments put every argument of the destination into the Bundle, absent ones
 * with their graph default.
 */
public class SearchNavDirections {

    /**
     * Not instantiable; only the static factories are used.
     */
    private SearchNavDirections() {
    }

    public static NavDirections actionDetailsDarkMode() {
        return new ActionOnlyNavDirections(R.id.actionDetailsDarkMode);
    }

    public static NavDirections openLocationSettings() {
        return new ActionOnlyNavDirections(R.id.openLocationSettings);
    }

    /**
     * mainScreen is required and checked by putNonNull; queries can be added with setQueries on
     * the returned object.
     */
    public static GoToSignUpActivity goToSignUp(String mainScreen) {
        return new GoToSignUpActivity(mainScreen);
    }

    /**
     * Nothing is required here. With no setters called, getArguments yields mainScreen "details"
     * and null for the other three names.
     */
    public static GoToResetPasswordActivity goToResetPasswordActivity() {
        return new GoToResetPasswordActivity();
    }

    /**
     * guid is required; the other detail arguments are added with the chaining setters.
     */
    public static GoToActionDetails goToActionDetails(String guid) {
        return new GoToActionDetails(guid);
    }

    public static ActionToSearchResult toSearchResult() {
        return new ActionToSearchResult();
    }

    public static ActionToSeeAllScreen toSeeAllScreen() {
        return new ActionToSeeAllScreen();
    }

    /**
     * Arguments kept by name; getArguments writes each name with its value or its default.
     */
    private abstract static class ArgumentDirections implements NavDirections {

        /**
         * Filled by the subclass constructors and setters. A key is present only after its setter
         * or putNonNull ran, even if the value stored was null.
         */
        protected final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * The argument names the destination expects, in the order getArguments writes them. A key
         * stored in the map but absent from this list never reaches the Bundle.
         */
        protected abstract String[] names();

        /**
         * Returns null unless overridden, so unset optional arguments are written as null strings;
         * subclasses override it to supply graph defaults.
         */
        protected Object defaultOf(String name) {
            return null;
        }

        /**
         * Throws IllegalArgumentException naming the argument when value is null, so a required
         * argument can never be stored as null.
         */
        protected void putNonNull(String name, Object value) {
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + name + "\" is marked as non-null but was passed a null value.");
            }
            arguments.put(name, value);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            for (String name : names()) {
                // containsKey, not a null check, decides. After setMainScreen(null) on
                // GoToResetPasswordActivity the key is present, so null is written instead of the
                // "details" default.
                Object value = arguments.containsKey(name) ? arguments.get(name) : defaultOf(name);
                // The cast relies on every setter and factory storing strings; a value of another
                // type would fail here with ClassCastException.
                bundle.putString(name, (String) value);
            }
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ArgumentDirections that = (ArgumentDirections) other;
            // getClass already rules out different subclasses; after that, the map and the action
            // id must both match.
            return arguments.equals(that.arguments) && getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Consistent with equals: equal maps and ids give the same value, map hash times 31
            // plus the action id, wrapping on int overflow.
            return arguments.hashCode() * 31 + getActionId();
        }

        public String toString() {
            // Uses the runtime subclass name, giving text such as
            // GoToSignUpActivity(actionId=...){mainScreen=home}.
            return getClass().getSimpleName() + "(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }

    public static class GoToSignUpActivity extends ArgumentDirections {

        private GoToSignUpActivity(String mainScreen) {
            // Fails at construction when mainScreen is null.
            putNonNull("mainScreen", mainScreen);
        }

        public String getMainScreen() {
            return (String) arguments.get("mainScreen");
        }

        /**
         * Chaining setter: returns this, so calls can be strung together after goToSignUp.
         */
        public GoToSignUpActivity setQueries(String queries) {
            arguments.put("queries", queries);
            return this;
        }

        public String getQueries() {
            return (String) arguments.get("queries");
        }

        @Override
        protected String[] names() {
            return new String[]{"mainScreen", "queries"};
        }

        @Override
        public int getActionId() {
            return R.id.goToSignUp;
        }
    }

    public static class GoToResetPasswordActivity extends ArgumentDirections {

        private GoToResetPasswordActivity() {
        }

        public GoToResetPasswordActivity setMainScreen(String mainScreen) {
            arguments.put("mainScreen", mainScreen);
            return this;
        }

        public String getMainScreen() {
            return (String) arguments.get("mainScreen");
        }

        public GoToResetPasswordActivity setQueries(String queries) {
            arguments.put("queries", queries);
            return this;
        }

        public String getQueries() {
            return (String) arguments.get("queries");
        }

        public GoToResetPasswordActivity setMemberNumber(String memberNumber) {
            arguments.put("memberNumber", memberNumber);
            return this;
        }

        public String getMemberNumber() {
            return (String) arguments.get("memberNumber");
        }

        public GoToResetPasswordActivity setUpdateToken(String updateToken) {
            arguments.put("updateToken", updateToken);
            return this;
        }

        public String getUpdateToken() {
            return (String) arguments.get("updateToken");
        }

        @Override
        protected String[] names() {
            return new String[]{"mainScreen", "queries", "memberNumber", "updateToken"};
        }

        @Override
        protected Object defaultOf(String name) {
            // Only mainScreen has a default: an unset mainScreen is written as "details", and
            // every other unset name as null.
            return "mainScreen".equals(name) ? "details" : null;
        }

        @Override
        public int getActionId() {
            return R.id.go_to_reset_password_activity;
        }
    }

    /**
     * The detail screen of an item: guid is required, the rest are set by the caller.
     */
    public static class GoToActionDetails extends ArgumentDirections {

        /**
         * guid must be non-null; it is written first in the Bundle, before the optional names.
         */
        private GoToActionDetails(String guid) {
            putNonNull("guid", guid);
        }

        public String getGuid() {
            return (String) arguments.get("guid");
        }

        public GoToActionDetails setId(String id) {
            arguments.put("id", id);
            return this;
        }

        public String getId() {
            return (String) arguments.get("id");
        }

        public GoToActionDetails setType(String type) {
            arguments.put("type", type);
            return this;
        }

        public String getType() {
            return (String) arguments.get("type");
        }

        public GoToActionDetails setEntertainmentDetailUrl(String entertainmentDetailUrl) {
            // Stored under "entertainment_detail_url", the key DetailFragmentArgs.fromBundle reads
            // back.
            arguments.put("entertainment_detail_url", entertainmentDetailUrl);
            return this;
        }

        public String getEntertainmentDetailUrl() {
            return (String) arguments.get("entertainment_detail_url");
        }

        public GoToActionDetails setImageUrl(String imageUrl) {
            // Likewise stored under "image_url", the key DetailFragmentArgs reads.
            arguments.put("image_url", imageUrl);
            return this;
        }

        public String getImageUrl() {
            return (String) arguments.get("image_url");
        }

        public GoToActionDetails setScreen(String screen) {
            arguments.put("screen", screen);
            return this;
        }

        public String getScreen() {
            return (String) arguments.get("screen");
        }

        @Override
        protected String[] names() {
            return new String[]{"guid", "id", "type", "entertainment_detail_url", "image_url", "screen"};
        }

        @Override
        public int getActionId() {
            return R.id.go_to_details_screen;
        }
    }

    public static class ActionToSearchResult extends ArgumentDirections {

        /**
         * All five arguments are optional; any left unset are written to the Bundle as null.
         */
        private ActionToSearchResult() {
        }

        public ActionToSearchResult setSearchCategoryGuid(String searchCategoryGuid) {
            arguments.put("searchCategoryGuid", searchCategoryGuid);
            return this;
        }

        public String getSearchCategoryGuid() {
            return (String) arguments.get("searchCategoryGuid");
        }

        public ActionToSearchResult setTitle(String title) {
            arguments.put("title", title);
            return this;
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        public ActionToSearchResult setTag(String tag) {
            arguments.put("tag", tag);
            return this;
        }

        public String getTag() {
            return (String) arguments.get("tag");
        }

        public ActionToSearchResult setQuery(String query) {
            arguments.put("query", query);
            return this;
        }

        public String getQuery() {
            return (String) arguments.get("query");
        }

        public ActionToSearchResult setTicket(String ticket) {
            arguments.put("ticket", ticket);
            return this;
        }

        public String getTicket() {
            return (String) arguments.get("ticket");
        }

        @Override
        protected String[] names() {
            // Search result arguments in write order. tag, title and query share names with
            // ActionToSeeAllScreen, but each class writes only its own list.
            return new String[]{"searchCategoryGuid", "title", "tag", "query", "ticket"};
        }

        @Override
        public int getActionId() {
            return R.id.action_to_search_result;
        }
    }

    public static class ActionToSeeAllScreen extends ArgumentDirections {

        /**
         * All three arguments are optional and are written as null when unset.
         */
        private ActionToSeeAllScreen() {
        }

        public ActionToSeeAllScreen setTag(String tag) {
            arguments.put("tag", tag);
            return this;
        }

        public String getTag() {
            return (String) arguments.get("tag");
        }

        public ActionToSeeAllScreen setTitle(String title) {
            arguments.put("title", title);
            return this;
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        public ActionToSeeAllScreen setQuery(String query) {
            arguments.put("query", query);
            return this;
        }

        public String getQuery() {
            return (String) arguments.get("query");
        }

        @Override
        protected String[] names() {
            return new String[]{"tag", "title", "query"};
        }

        @Override
        public int getActionId() {
            return R.id.action_to_see_all_screen;
        }
    }
}

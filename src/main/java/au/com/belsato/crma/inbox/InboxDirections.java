/*
 * Builds the navigation action that opens inbox details with a required queries string. The
 * factory passes the string to a private constructor that rejects null and stores it in an
 * argument map. getArguments then copies it into a Bundle for the navigation component.
 */
package au.com.belsato.crma.inbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

import java.util.HashMap;

public abstract class InboxDirections {

    /**
     * The only way to create the action, since its constructor is private.
     */
    public static InboxActionDetails inboxActionDetails(
            @NonNull String queries
    ) {
        return new InboxActionDetails(
                queries
        );
    }

    public static class InboxActionDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        private InboxActionDetails(
                @NonNull String queries
        ) {
            // NonNull is only an annotation, so this runtime check is what stops a null from
            // reaching the Bundle.
            if (queries == null) {
                throw new IllegalArgumentException("Argument \"queries\" is marked as non-null but was passed a null value.");
            }
            arguments.put(
                    "queries",
                    queries
            );
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true, because the constructor always stores the key.
            if (arguments.containsKey("queries")) {
                String queries = (String) arguments.get("queries");
                __result.putString(
                        "queries",
                        queries
                );
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed id from the generated R class for the inbox details action.
            return R.id.inbox_action_details;
        }

        @SuppressWarnings("unchecked")
        @NonNull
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
            InboxActionDetails that = (InboxActionDetails) object;
            // Key presence is compared before the values, so an absent key and a stored null would
            // differ.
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
            // Example: with a queries hash of h and an action id of a, the result is 31 * (31 + h)
            // + a.
            result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "InboxActionDetails(actionId=" + getActionId() + "){" +
                    "queries=" + getQueries() +
                    "}";
        }
    }
}

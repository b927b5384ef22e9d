/*
 * Builds navigation directions out of the member login screen: a plain action toward the property
 * guest home, and a typed action toward the new member login. The typed action carries three
 * optional string arguments. ActionMemberLoginNew keeps these in a map keyed by queries, from and
 * member_id. getArguments turns that map into a Bundle, while equals, hashCode and toString read
 * it back through the getters. The map starts empty, so a freshly built action reports null for
 * all three arguments.
 */
package app.memberlogin;

import android.os.Bundle;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class MemberLoginDirections {

    public static NavDirections propertyGuestHomeAction() {
        return new ActionOnlyNavDirections( R.id.action_property_guest_home );
    }

    public static ActionMemberLoginNew memberLoginNewAction() {
        return new ActionMemberLoginNew();
    }

    /**
     * Can only be created through memberLoginNewAction, because its constructor is private.
     */
    public static class ActionMemberLoginNew implements NavDirections {
        /**
         * Raw map from argument name to value. A key may be present with a null value, and equals
         * treats that differently from an absent key.
         */
        private final HashMap arguments = new HashMap();

        @Override
        public Bundle getArguments() {
            // All three keys are always written, as null when absent, so the receiver sees the
            // same set of keys every time.
            Bundle __result = new Bundle();
            if (arguments.containsKey( "queries" )) {
                String queries = (String) arguments.get( "queries" );
                __result.putString( "queries", queries );
            } else {
                __result.putString( "queries", null);
            }
            if (arguments.containsKey( "from" )) {
                String from = (String) arguments.get( "from" );
                __result.putString( "from", from );
            } else {
                __result.putString( "from", null);
            }
            if (arguments.containsKey( "member_id" )) {
                String memberId = (String) arguments.get( "member_id" );
                __result.putString( "member_id", memberId );
            } else {
                __result.putString( "member_id", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_member_login_new;
        }

        public String getQueries() {
            return (String) arguments.get( "queries" );
        }

        public String getFrom() {
            return (String) arguments.get( "from" );
        }

        public String getMemberId() {
            return (String) arguments.get( "member_id" );
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionMemberLoginNew that = (ActionMemberLoginNew) object;
            // Presence is compared before value. An action holding queries=null therefore differs
            // from one with no queries key, even though hashCode gives both the same result.
            if (arguments.containsKey( "queries" ) != that.arguments.containsKey( "queries" )) {
                return false;
            }
            if (getQueries() != null ? !getQueries().equals( that.getQueries() ) : that.getQueries() != null) {
                return false;
            }
            if (arguments.containsKey( "from" ) != that.arguments.containsKey( "from" )) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals( that.getFrom() ) : that.getFrom() != null) {
                return false;
            }
            if (arguments.containsKey( "member_id" ) != that.arguments.containsKey( "member_id" )) {
                return false;
            }
            if (getMemberId() != null ? !getMemberId().equals( that.getMemberId() ) : that.getMemberId() != null) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier hash over the three values and the action id, with
            // absent and null arguments both counted as 0. With all three null the result runs 31,
            // 961, 29791, and then 923521 plus the action id.
            int result = 1;
            result = 31 * result + (getQueries() != null ? getQueries().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + (getMemberId() != null ? getMemberId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints null for absent arguments, the same as getArguments stores.
            return "ActionMemberLoginNew(actionId=" + getActionId() + "){"
                    + "queries=" + getQueries()
                    + ", from=" + getFrom()
                    + ", memberId=" + getMemberId()
                    + "}";
        }

        private ActionMemberLoginNew() {
        }
    }
}

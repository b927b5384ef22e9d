/*
 * Builds navigation actions for the Navigation component. The static factories return either an
 * argument-free ActionOnlyNavDirections or one of six classes, each pairing a fixed action id with
 * a "screen_type" string. Each class keeps its arguments in a private map and copies them into a
 * fresh Bundle on every getArguments call, which the NavController hands to the destination.
 * GoToDetailsMainFragment alone starts empty, is filled by chained setScreenType calls and falls
 * back to "Intro"; the other five require a non-null screen type when built. Equality and hashing
 * cover the screen type and the action id.
 */
package app.links;

import android.os.Bundle;

import au.com.belsato.crma.R;

import java.util.HashMap;

public abstract class NavDirections {
    /**
     * Returns a fresh instance with no screen type set; callers chain setScreenType to supply one.
     */
    public static GoToDetailsMainFragment toDetailsMain() {
        return new GoToDetailsMainFragment();
    }

    /**
     * Action without arguments: only the action id is carried, and getArguments yields an empty
     * Bundle.
     */
    public static androidx.navigation.NavDirections toTimeout() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.toTimeoutFragment);
    }

    /**
     * Directions whose screen type is optional and set after construction; unlike the other
     * classes it may hold no "screen_type" entry at all, or one mapped to null.
     */
    public static class GoToDetailsMainFragment implements androidx.navigation.NavDirections {
        /**
         * Raw map from argument name to value; in this class only the "screen_type" key is ever
         * written.
         */
        private final HashMap arguments;

        private GoToDetailsMainFragment() {
            this.arguments = new HashMap();
        }

        /**
         * Returns this so calls chain, e.g. toDetailsMain().setScreenType("X"). A second call
         * overwrites the first; null is stored as a present key with a null value.
         */
        public GoToDetailsMainFragment setScreenType(String screenType) {
            this.arguments.put("screen_type", screenType);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.goToDetailsMainFragment;
        }

        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so changes to the returned Bundle do not reach
            // this object.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("screen_type")) {
                // A key set to null is passed on as a null string rather than replaced by "Intro".
                result.putString("screen_type", ((String)this.arguments.get("screen_type")));
            } else {
                // No screen type set: the destination receives "Intro", while getScreenType still
                // returns null, so the Bundle and the getter can differ.
                result.putString("screen_type", "Intro");
            }
            return result;
        }

        /**
         * Reads the map directly, so it returns null both when the key is unset and when it was
         * set to null.
         */
        public String getScreenType() {
            return ((String)this.arguments.get("screen_type"));
        }

        /**
         * Compares, in order, whether the key is present, the screen type (null-safe), then the
         * action id. An instance never given a screen type is therefore unequal to one given null,
         * even though both return null from getScreenType.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // Check for invalid objects.
            if (other == null || this.getClass() != other.getClass()) {
                return false;
            }

            // The exact-class check above means directions of different classes never compare
            // equal, even with the same screen type.
            GoToDetailsMainFragment that = (GoToDetailsMainFragment) other;
            if (this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
                return false;
            }
            // Null on both sides counts as a match; otherwise String.equals decides,
            // case-sensitively.
            if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash of the screen type, then the action id, each step times 31. For screen type "A"
            // (hash 65) this gives 31 * 96 + getActionId(), which is 2976 + getActionId(). Whether the key was set is
            // left out, and equal objects still hash equal because they also match on value.
            int result = 1;
            result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces e.g. GoToDetailsMainFragment(actionId=<id>){screenType=null} when unset;
            // the "Intro" fallback does not appear here.
            return "GoToDetailsMainFragment(actionId=" + getActionId() + "){"
                    + "screenType=" + getScreenType()
                    + "}";
        }
    }


    /**
     * This factory and the four below pass screenType straight to a constructor that throws
     * IllegalArgumentException when it is null.
     */
    public static GoToAddressManuallyNextFragment toAddressManuallyNext(String screenType) {
        return new GoToAddressManuallyNextFragment(screenType);
    }

        public static GoToAddressSecondaryFragment toAddressSecondary(String screenType) {
            return new GoToAddressSecondaryFragment(screenType);
        }

    public static GoToCommonAgreeFragment toCommonAgree(String screenType){
        return new GoToCommonAgreeFragment(screenType);
    }

    public static GoToSecondaryWithNext toSecondaryWithNext(String screenType){
        return new GoToSecondaryWithNext(screenType);
    }

    public static GoToSecondaryWithBackGlobal toSecondaryWithBackGlobal(String screenType){
        return new GoToSecondaryWithBackGlobal(screenType);
    }

    /**
     * Like toTimeout, carries only an action id and no arguments.
     */
    public static androidx.navigation.NavDirections toSignupToken() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.goToSignupTokenFragment);
    }

    /**
     * Directions whose screen type is fixed at construction and never changes; the map is written
     * once, in the constructor.
     */
    public static class GoToAddressManuallyNextFragment implements androidx.navigation.NavDirections {
            private final HashMap arguments;

            private GoToAddressManuallyNextFragment(String screenType) {
                this.arguments = new HashMap();
                // Null is rejected before storing, so every instance holds a non-null
                // "screen_type"; the null-handling branches in equals and hashCode never fire for
                // this class.
                if (screenType == null) {
                    throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("screen_type", screenType);
            }


            @Override
            public int getActionId() {
                return R.id.goToAddressManuallyNextFragment;
            }

            @Override
            public Bundle getArguments() {
                Bundle result = new Bundle();
                // Always true here, since the constructor stores the key; there is no default
                // value as in GoToDetailsMainFragment.
                if (this.arguments.containsKey("screen_type")) {
                    result.putString("screen_type", ((String)this.arguments.get("screen_type")));
                }
                return result;
            }

            public String getScreenType() {
                return ((String)this.arguments.get("screen_type"));
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                // Check for invalid objects.
                if (other == null || this.getClass() != other.getClass()) {
                    return false;
                }

                GoToAddressManuallyNextFragment that = (GoToAddressManuallyNextFragment) other;
                // Both instances always contain the key, so this check never returns false for
                // this class.
                if (this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
                    return false;
                }
                if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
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
                // With screen type "B" (hash 66): result becomes 31 + 66 = 97, then 31 * 97 +
                // actionId = 3007 + actionId; int arithmetic wraps on overflow.
                result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
                result = 31 * result + getActionId();
                return result;
            }

            @Override
            public String toString() {
                return "GoToAddressManuallyNextFragment(actionId=" + getActionId() + "){"
                        + "screenType=" + getScreenType()
                        + "}";
            }
        }

        /**
         * Same shape as GoToAddressManuallyNextFragment, differing only in its action id and class
         * name; instances of the two never compare equal because equals requires the exact class.
         */
        public static class GoToAddressSecondaryFragment implements androidx.navigation.NavDirections {
            private final HashMap arguments;

            private GoToAddressSecondaryFragment(String screenType) {
                this.arguments = new HashMap();
                // A null screen type fails here, before the map is written, so no instance without
                // the key is ever returned.
                if (screenType == null) {
                    throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("screen_type", screenType);
            }

            @Override
            public int getActionId() {
                return R.id.goToAddressSecondaryFragment;
            }

            @Override
            public Bundle getArguments() {
                // The Bundle holds a single "screen_type" string; a fresh one is built on each
                // call.
                Bundle result = new Bundle();
                if (this.arguments.containsKey("screen_type")) {
                    result.putString("screen_type", ((String)this.arguments.get("screen_type")));
                }
                return result;
            }

            public String getScreenType() {
                return ((String)this.arguments.get("screen_type"));
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                // Check for invalid objects.
                if (other == null || this.getClass() != other.getClass()) {
                    return false;
                }

                GoToAddressSecondaryFragment that = (GoToAddressSecondaryFragment) other;
                if (this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
                    return false;
                }
                // Case-sensitive comparison: "intro" and "Intro" are different screen types.
                if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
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
                // Two instances with the same screen type get the same value, as equals requires;
                // the action id term is the same constant for every instance of this class.
                result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
                result = 31 * result + getActionId();
                return result;
            }

            @Override
            public String toString() {
                return "GoToAddressSecondaryFragment(actionId=" + getActionId() + "){"
                        + "screenType=" + getScreenType()
                        + "}";
            }
        }


    /**
     * Non-null screen type fixed at construction, sent under the same "screen_type" key with this
     * class's own action id.
     */
    public static class GoToCommonAgreeFragment implements androidx.navigation.NavDirections {
            private final HashMap arguments;

            private GoToCommonAgreeFragment(String screenType) {
                this.arguments = new HashMap();
                // Empty strings are accepted; only null is rejected.
                if (screenType == null) {
                    throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("screen_type", screenType);
            }

            @Override
            public int getActionId() {
                return R.id.goToCommonAgreeFragment;
            }

            @Override
            public Bundle getArguments() {
                Bundle result = new Bundle();
                // Always true, and no fallback value exists for this class.
                if (this.arguments.containsKey("screen_type")) {
                    result.putString("screen_type", ((String)this.arguments.get("screen_type")));
                }
                return result;
            }

            public String getScreenType() {
                return ((String)this.arguments.get("screen_type"));
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                // Check for invalid objects.
                if (other == null || this.getClass() != other.getClass()) {
                    return false;
                }

                GoToCommonAgreeFragment that = (GoToCommonAgreeFragment) other;
                if (this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
                    return false;
                }
                if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
                    return false;
                }
                // Always equal between two instances of this class, since the id is a constant.
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = 1;
                result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
                result = 31 * result + getActionId();
                return result;
            }

            @Override
            public String toString() {
                // Example output: GoToCommonAgreeFragment(actionId=<id>){screenType=Terms}.
                return "GoToCommonAgreeFragment(actionId=" + getActionId() + "){"
                        + "screenType=" + getScreenType()
                        + "}";
            }
        }

    /**
     * Same construction and comparison rules as the other required-argument classes, paired with
     * the goToSecondaryWithNext action id.
     */
    public static class GoToSecondaryWithNext implements androidx.navigation.NavDirections {
            private final HashMap arguments;

            private GoToSecondaryWithNext(String screenType) {
                this.arguments = new HashMap();
                // The message names the argument "screen_type", the Bundle key, not the Java
                // parameter name.
                if (screenType == null) {
                    throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("screen_type", screenType);
            }

            @Override
            public int getActionId() {
                return R.id.goToSecondaryWithNext;
            }

            @Override
            public Bundle getArguments() {
                // The returned Bundle is independent of the map; editing it changes neither equals
                // nor hashCode.
                Bundle result = new Bundle();
                if (this.arguments.containsKey("screen_type")) {
                    result.putString("screen_type", ((String)this.arguments.get("screen_type")));
                }
                return result;
            }

            public String getScreenType() {
                return ((String)this.arguments.get("screen_type"));
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                // Check for invalid objects.
                if (other == null || this.getClass() != other.getClass()) {
                    return false;
                }

                GoToSecondaryWithNext that = (GoToSecondaryWithNext) other;
                if (this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
                    return false;
                }
                if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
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
                result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
                result = 31 * result + getActionId();
                return result;
            }

            @Override
            public String toString() {
                return "GoToSecondaryWithNext(actionId=" + getActionId() + "){"
                        + "screenType=" + getScreenType()
                        + "}";
            }
        }


    /**
     * Last of the required-argument classes, created by toSecondaryWithBackGlobal with its own
     * action id.
     */
    public static class GoToSecondaryWithBackGlobal implements androidx.navigation.NavDirections {
            private final HashMap arguments;

            private GoToSecondaryWithBackGlobal(String screenType) {
                this.arguments = new HashMap();
                if (screenType == null) {
                    throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("screen_type", screenType);
            }


            @Override
            public int getActionId() {
                return R.id.goToSecondaryWithBackGlobal;
            }

            @Override
            public Bundle getArguments() {
                Bundle result = new Bundle();
                if (this.arguments.containsKey("screen_type")) {
                    result.putString("screen_type", ((String)this.arguments.get("screen_type")));
                }
                return result;
            }

            public String getScreenType() {
                return ((String)this.arguments.get("screen_type"));
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                // Check for invalid objects.
                if (other == null || this.getClass() != other.getClass()) {
                    return false;
                }

                // This cast cannot fail: the class check above guarantees the type.
                GoToSecondaryWithBackGlobal that = (GoToSecondaryWithBackGlobal) other;
                if (this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
                    return false;
                }
                if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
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
                result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
                result = 31 * result + getActionId();
                return result;
            }

            @Override
            public String toString() {
                // Calls getActionId and getScreenType, so the output tracks whatever those return.
                return "GoToSecondaryWithBackGlobal(actionId=" + getActionId() + "){"
                        + "screenType=" + getScreenType()
                        + "}";
            }
        }
}

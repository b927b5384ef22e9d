/*
 * Provides directions to a secondary screen that carry a required screen_type string.
 * secondaryAction forwards to the global common-agree action in app.links.NavDirections.
 * goToSecondaryWithBack builds the local GoToSecondaryWithBack, whose private constructor rejects
 * null before storing the value in a private map. That map feeds getArguments, getScreenType,
 * equals, hashCode and toString.
 */
package app.navigation.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

import java.util.HashMap;

public abstract class SecondaryNavigationDirections {
    /**
     * screenType is passed on unchanged, with no null check at this level.
     */
    public static app.links.NavDirections.GoToCommonAgreeFragment secondaryAction(String screenType) {
        return app.links.NavDirections.toCommonAgree(screenType);
    }

    public static GoToSecondaryWithBack goToSecondaryWithBack(String screenType) {
        return new GoToSecondaryWithBack(screenType);
    }

    public static class GoToSecondaryWithBack implements NavDirections {
        private final java.util.HashMap arguments = new HashMap();

        /**
         * Throwing on null here means every instance carries a screen_type. The containsKey check
         * in getArguments therefore always adds it.
         */
        private GoToSecondaryWithBack(String screenType) {
            if (screenType == null) {
                throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("screen_type", screenType);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so the caller may change it freely.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("screen_type")) {
                String screenType = (String) this.arguments.get("screen_type");
                result.putString("screen_type", screenType);
            }

            return result;
        }

        @Override
        public int getActionId() {
            return R.id.goToSecondaryWithBack;
        }

        @SuppressWarnings("unchecked")
        public String getScreenType() {
            return (String) this.arguments.get("screen_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                GoToSecondaryWithBack that = (GoToSecondaryWithBack) object;
                // Equal only when key presence, screen type and action id all match, and only
                // between instances of this same class.
                if (this.arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
                    return false;
                } else if (this.getScreenType() != null ? !this.getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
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
            // Example: a screenType of "b" has hashCode 98, which gives (31 + 98)*31 + actionId =
            // 3999 + actionId.
            result = (31 * result + (this.getScreenType() != null ? this.getScreenType().hashCode() : 0)) * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "GoToSecondaryWithBack(actionId=" + this.getActionId() + "){screenType=" + this.getScreenType() + "}";
        }
    }
}

/*
 * Builds an argument-free navigation direction for the actionToPrivacy action, to be handed to a
 * navigation controller.
 */
package app.milerix.intro;

import au.com.belsato.crma.R;

import androidx.navigation.NavDirections;

public abstract class PrivacyNavigation {
    public static NavDirections actionToPrivacy() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.actionToPrivacy);
    }
}

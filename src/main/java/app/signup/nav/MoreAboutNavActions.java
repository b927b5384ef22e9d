package app.signup.nav;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * Both actions carry only a destination id and no arguments; each call builds a new object.
 */
public abstract class MoreAboutNavActions {
    /**
     * Action to navigate to the "More About" screen.
     * Destination resolved by R.id.goToMoreAboutFragment.
     */
    public static androidx.navigation.NavDirections toMoreAbout() {
        return new ActionOnlyNavDirections(
                R.id.goToMoreAboutFragment  // actionId that resolves to destination
        );
    }

    /**
     * Action to navigate to the identity verification screen.
     */
    public static androidx.navigation.NavDirections toVerifyIdentity() {
        return new ActionOnlyNavDirections(
                R.id.goToVerifyIdentityFragment
        );
    }
}

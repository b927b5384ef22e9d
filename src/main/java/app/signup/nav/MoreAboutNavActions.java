package app.signup.nav;

import au.com.belsato.crma.R;

import navigation.NavActionImpl;

/**
 * Both actions carry only a destination id and no arguments; each call builds a new object.
 */
public abstract class MoreAboutNavActions {
    /**
     * Action to navigate to the "More About" screen.
     * Destination resolved by R.id.goToMoreAboutFragment.
     */
    public static navigation.NavDirections toMoreAbout() {
        return new NavActionImpl(
                R.id.goToMoreAboutFragment  // actionId that resolves to destination
        );
    }

    /**
     * Action to navigate to the identity verification screen.
     */
    public static navigation.NavDirections toVerifyIdentity() {
        return new NavActionImpl(
                R.id.goToVerifyIdentityFragment
        );
    }
}

/*
 * Builds an argument-free navigation direction for the popToOnboarding action, to be handed to a
 * navigation controller.
 */
package app.notices;

import au.com.belsato.crma.R;

import androidx.navigation.NavDirections;

public abstract class PopToOnboardingNavigation {
    public static NavDirections popToOnboarding() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.popToOnboarding);
    }
}

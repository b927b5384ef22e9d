/*
 * Creates argument-free navigation directions to the signup steps onboarding destination through a
 * generated action id.
 */
package app.onboarding;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class GoToSignupStepsNav {
    public static NavDirections create(){
        return new ActionOnlyNavDirections(R.id.goToSignupStepsOnboardingFragment);
    }
}

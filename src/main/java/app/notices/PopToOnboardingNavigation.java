package app.notices;

import au.com.belsato.crma.R;

import j4.j_2;

public abstract class PopToOnboardingNavigation {
    /**
     * Wraps only the action id; no arguments are passed.
     */
    public static j_2 popToOnboarding() {
        return new j4.a_2(R.id.popToOnboarding);
    }
}

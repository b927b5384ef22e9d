package app.signup.nav;

import au.com.belsato.crma.R;

import app.links.SignupNavigation;

import navigation.NavActionImpl;

public abstract class ConfirmationResultNavActions {

    public static navigation.NavDirections toConfirmationResult() {
        // This action carries no arguments, unlike the memberId variant below.
        return new NavActionImpl(R.id.goToConfirmationResultFragment);
    }

    public static SignupNavigation.GoToSecondaryWithNext toConfirmationResultWithArgs(String memberId) {
        // memberId is passed through without a null check.
        return SignupNavigation.toSecondaryWithNext(memberId);
    }
}

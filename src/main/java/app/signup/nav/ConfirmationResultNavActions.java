/*
 * Offers two routes: an argument-free action by resource id, or a direction from app.links
 * NavDirections.toSecondaryWithNext that carries the given member id.
 */
package app.signup.nav;

import au.com.belsato.crma.R;

import app.links.NavDirections;

import androidx.navigation.ActionOnlyNavDirections;

public abstract class ConfirmationResultNavActions {

    public static androidx.navigation.NavDirections toConfirmationResult() {
        return new ActionOnlyNavDirections(R.id.goToConfirmationResultFragment);
    }

    public static NavDirections.GoToSecondaryWithNext toConfirmationResultWithArgs(String memberId) {
        return NavDirections.toSecondaryWithNext(memberId);
    }
}

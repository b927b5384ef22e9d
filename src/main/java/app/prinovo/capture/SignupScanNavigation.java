/*
 * Returns a new argument-less ActionOnlyNavDirections on each call, using the same goToNext id as
 * SignupNavigation.
 */
package app.prinovo.capture;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class SignupScanNavigation {
    public static NavDirections goToNextAction() {
        return new ActionOnlyNavDirections(R.id.goToNext);
    }
}

/*
 * Builds navigation directions: each call returns a new ActionOnlyNavDirections, carrying no
 * arguments, for either goToNext or goToScanId.
 */
package app.prinovo.capture;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class SignupNavigation {
    public static NavDirections goToNextAction() {
        return new ActionOnlyNavDirections(R.id.goToNext);
    }

    public static NavDirections goToScanIdAction() {
        return new ActionOnlyNavDirections(R.id.goToScanId);
    }
}

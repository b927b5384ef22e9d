/*
 * Static factories for navigation directions that carry no arguments, one for the ID scan action
 * and one for the selfie intro action.
 */
package app.milerix.nav;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class IdRefreshNavActions {
    public static NavDirections toIdScanAction() {
        return new ActionOnlyNavDirections(R.id.actionToIdScan);
    }

    public static NavDirections toSelfieIntroAction() {
        return new ActionOnlyNavDirections(R.id.actionToSelfieIntro);
    }
}

package feature.milerix.intro;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Each call wraps R.id.actionToIdScan in a new ActionOnlyNavDirections.
 */
public abstract class RefreshIdIntroNavigation {
    public static NavDirections toIdScanAction() {
        return new ActionOnlyNavDirections(R.id.actionToIdScan);
    }
}

/*
 * Builds navigation directions for the checks action; the action carries no arguments, so no
 * bundle.
 */
package app.milerix;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavToChecks {
    public static NavDirections create(){
        return new ActionOnlyNavDirections(R.id.actionToChecks);
    }
}

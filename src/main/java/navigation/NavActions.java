/*
 * Builds the navigation directions for the goToNext action, with no arguments attached.
 */
package navigation;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavActions {
    public static NavDirections goToNext() {
        return new ActionOnlyNavDirections(R.id.goToNext);
    }
}

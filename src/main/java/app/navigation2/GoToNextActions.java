/*
 * Builds argument-free navigation directions for the goToNext action id, creating a new object on
 * each call.
 */
package app.navigation2;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract  class GoToNextActions {

    public static NavDirections goToNextAction() {
        return new ActionOnlyNavDirections( R.id.goToNext );
    }
}

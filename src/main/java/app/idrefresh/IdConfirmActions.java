/*
 * Builds argument-free navigation directions for the actionToIdConfirm action id, creating a new
 * object on each call.
 */
package app.idrefresh;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class IdConfirmActions {
    public static NavDirections confirmIdAction() {
        return new ActionOnlyNavDirections( R.id.actionToIdConfirm );
    }
}

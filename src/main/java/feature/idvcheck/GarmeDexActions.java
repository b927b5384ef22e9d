/*
 * Provides argument-free navigation actions toward error and submit destinations. Each call
 * returns a new ActionOnlyNavDirections wrapping a fixed action id.
 */
package feature.idvcheck;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class GarmeDexActions {
    public static NavDirections toErrorAction() {
        return new ActionOnlyNavDirections(R.id.actionToError);
    }

    public static NavDirections toSubmitAction() {
        return new ActionOnlyNavDirections(R.id.actionToSubmit);
    }
}

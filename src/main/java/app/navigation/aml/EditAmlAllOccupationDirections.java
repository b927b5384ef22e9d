/*
 * Returns argument-free navigation directions that hold only the toEditAmlAllOccupationFragment
 * action id.
 */
package app.navigation.aml;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class EditAmlAllOccupationDirections {

    public static NavDirections toEditAmlAllOccupation() {

        return new ActionOnlyNavDirections(R.id.toEditAmlAllOccupationFragment);
    }
}

package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

/**
 * Actions out of the all-occupations AML list: back to the occupation picker it was opened from.
 */
public abstract class OccupationDirections {
    public static NavDirections popToOccupation() {
        return new ActionOnlyNavDirections(R.id.popToOccupation);
    }
}

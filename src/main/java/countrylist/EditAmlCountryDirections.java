package countrylist;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

/**
 * Actions out of the all-countries AML list: back to the country picker it was opened from.
 */
public abstract class EditAmlCountryDirections {
    public static NavDirections popToEditAmlCountryFragmentCob() {
        return new ActionOnlyNavDirections(R.id.popToEditAmlCountryFragmentCob);
    }
}

/*
 * Supplies the two argument-free navigation actions popBackToChips and popBackToMain.
 */
package purchaseresponse;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class BeltaZaDirections {
    public static NavDirections popBackToChips() {
        return new ActionOnlyNavDirections(R.id.popBackToChips);
    }

    public static NavDirections popBackToMain() {
        return new ActionOnlyNavDirections(R.id.popBackToMain);
    }
}

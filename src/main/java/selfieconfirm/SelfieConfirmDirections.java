package selfieconfirm;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

/**
 * The global action of the ID refresh graph that opens the selfie-confirm screen.
 */
public abstract class SelfieConfirmDirections {

    public static NavDirections actionToSelfieConfirm() {
        return new ActionOnlyNavDirections(R.id.actionToSelfieConfirm);
    }
}

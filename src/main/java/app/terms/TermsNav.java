package app.terms;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The next step of the current sign-up screen (its goToNext action).
 */
public abstract class TermsNav {
    public static NavDirections goToNext() {
        return new ActionOnlyNavDirections(R.id.goToNext);
    }
}

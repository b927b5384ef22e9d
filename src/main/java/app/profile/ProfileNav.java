package app.profile;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The next step after the selfie is confirmed (the goToNext action of that screen).
 */
public abstract class ProfileNav {
    public static NavDirections goToNext() {
        return new ActionOnlyNavDirections(R.id.goToNext);
    }
}

package app.links;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

/**
 * The global action of the ID refresh graphs that opens the session-timeout screen.
 */
public abstract class TimeoutNavDirections {

    public static NavDirections toRefreshTimeoutFragment() {
        return new ActionOnlyNavDirections(R.id.actionToTimeout);
    }
}

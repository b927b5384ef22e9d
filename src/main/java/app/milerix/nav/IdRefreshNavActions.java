package app.milerix.nav;

import au.com.belsato.crma.R;

import navigation.NavActionImpl;
import navigation.NavDirections;

public abstract class IdRefreshNavActions {
    /**
     * Each call builds a new action carrying only the id, with no arguments.
     */
    public static NavDirections toIdScanAction() {
        return new NavActionImpl(R.id.actionToIdScan);
    }

    public static NavDirections toSelfieIntroAction() {
        return new NavActionImpl(R.id.actionToSelfieIntro);
    }
}

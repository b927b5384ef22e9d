package feature.milerix.intro;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

/**
 * Each call wraps R.id.actionToIdScan in a new a_2.
 */
public abstract class RefreshIdIntroNavigation {
    public static j_2 toIdScanAction() {
        return new a_2(R.id.actionToIdScan);
    }
}

package app.prinovo.capture;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

/**
 * Each call returns a new action for the goToNext or goToScanId ids.
 */
public abstract class SignupNavigation {
    public static j_2 goToNextAction() {
        return new a_2(R.id.goToNext);
    }

    public static j_2 goToScanIdAction() {
        return new a_2(R.id.goToScanId);
    }
}

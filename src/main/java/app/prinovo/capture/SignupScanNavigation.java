package app.prinovo.capture;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

/**
 * Uses the same goToNext id as SignupNavigation, held in a separate class.
 */
public abstract class SignupScanNavigation {
    public static j_2 goToNextAction() {
        return new a_2(R.id.goToNext);
    }
}

package purchaseresponse;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

/**
 * Pop actions that carry no arguments, each identified by its action id.
 */
public abstract class BeltaZaDirections {
    public static j_2 popBackToChips() {
        return new a_2(R.id.popBackToChips);
    }

    public static j_2 popBackToMain() {
        return new a_2(R.id.popBackToMain);
    }
}

package feature.idvcheck;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

public abstract class GarmeDexActions {
    /**
     * Each call builds a new action for the R.id.actionToError destination.
     */
    public static j_2 toErrorAction() {
        return new a_2(R.id.actionToError);
    }

    public static j_2 toSubmitAction() {
        return new a_2(R.id.actionToSubmit);
    }
}

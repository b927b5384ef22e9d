package app.signup.nav;

import au.com.belsato.crma.feature.signup.ui.capture.idv.ConfirmationState;

import java.util.List;

public abstract class IdvCaptureResult extends ConfirmationState {
    public IdvCaptureResult() {
        // Calls the superclass constructor; subclasses supply readiness and the item
        // list.
        super();
    }


    public abstract boolean isResultReady();

    public abstract List<String> getItems();
}

package feature.address.manual;

import app.links.DetailsNavDirections;

public abstract class PurchaseDialogFactory {
    /**
     * The name suggests a dialog, but this returns directions to the details main screen.
     */
    public static DetailsNavDirections.GoToDetailsMainFragment createFactory() {
        return DetailsNavDirections.toDetailsMain();
    }
}

/*
 * Forwards to the shared NavDirections helper for the details main fragment action.
 */
package feature.address.manual;

import app.links.NavDirections;

public abstract class PurchaseDialogFactory {
    public static NavDirections.GoToDetailsMainFragment toDetailsMain() {
        return NavDirections.toDetailsMain();
    }
}

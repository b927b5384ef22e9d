/*
 * Holds the fully qualified class name of the confirm view model.
 */
package beltaza;

public abstract class BeltaZaConfirmViewModelName {
    public static String viewModelClassName() {
        return "au.com.belsato.crma.wallet.ui.purchase.confirm.BeltaZaConfirmViewModel";
    }
}

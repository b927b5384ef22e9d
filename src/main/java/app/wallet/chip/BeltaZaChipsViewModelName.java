/*
 * Supplies the fully qualified class name of the chips view model.
 */
package app.wallet.chip;

public abstract class BeltaZaChipsViewModelName {
    public static String viewModelClassName() {
         return "au.com.belsato.crma.wallet.ui.purchase.chips.BeltaZaChipsViewModel";
    }
}

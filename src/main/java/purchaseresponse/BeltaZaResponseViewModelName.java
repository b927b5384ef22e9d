/*
 * Gives the view model's class name, which BeltaZaResponseViewModelKey returns.
 */
package purchaseresponse;

public abstract class BeltaZaResponseViewModelName {
  public static String viewModelClassName() {
    return "au.com.belsato.crma.wallet.ui.purchase.response.BeltaZaResponseViewModel";
  }
}

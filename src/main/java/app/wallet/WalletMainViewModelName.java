/*
 * Returns the fully qualified WalletMainViewModel class name as a constant string.
 */
package app.wallet;

public abstract class WalletMainViewModelName {
    public static String getViewModelName() {
        return "au.com.belsato.crma.wallet.ui.main.WalletMainViewModel";
    }
}

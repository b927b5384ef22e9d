/*
 * Injection hook through which dependencies are supplied to a WalletMainFragment instance.
 */
package app.wallet;

import au.com.belsato.crma.wallet.ui.main.WalletMainFragment;

public interface WalletMainFragmentInjector {
    void inject(WalletMainFragment fragment);
}

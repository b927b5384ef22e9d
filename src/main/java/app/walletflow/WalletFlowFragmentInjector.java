package app.walletflow;

import au.com.belsato.crma.wallet.ui.webapp.WalletWebAppFragment;

/**
 * Injection entry point of the wallet web app fragment; its Hilt base casts the fragment component
 * to this type.
 */
public interface WalletFlowFragmentInjector {
    void injectWalletWebAppFragment(WalletWebAppFragment fragment);
}

package app.wallet.webapp;

import javax.inject.Provider;

/**
 * Key of the WalletWebAppFragment view model in the Hilt view model map (its class name).
 */
public abstract class WalletWebAppViewModelKey implements Provider {
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides("au.com.belsato.crma.wallet.ui.webapp.WalletWebAppViewModel");
    }
}

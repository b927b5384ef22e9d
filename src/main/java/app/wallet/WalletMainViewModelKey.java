/*
 * Provides the WalletMainViewModel class name string as a key and throws if that name comes back
 * null.
 */
package app.wallet;

import javax.inject.Provider;

public abstract class WalletMainViewModelKey implements Provider {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides( WalletMainViewModelName.getViewModelName() );
    }
}

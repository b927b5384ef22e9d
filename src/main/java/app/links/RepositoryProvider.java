/*
 * Static provider for the wallet data repository: obtained from WalletModule.INSTANCE, checked
 * non-null through Dagger's Preconditions, then cast to WalletDataRepository.
 */
package app.links;

import app.wallet.data.WalletDataRepository;

public abstract class RepositoryProvider implements javax.inject.Provider {
    public static WalletDataRepository getRepository() {
        Object provided = WalletModule.INSTANCE.provideWalletRepository();
        Object checked = dagger.internal.Preconditions.checkNotNullFromProvides(provided);
        return (WalletDataRepository) checked;

    }
}

package app.links;

import wallet.WalletRepository;

public abstract class RepositoryProvider implements javax.inject.Provider {
    /**
     * Each call asks WalletModule again; the cast fails if c returns another type.
     */
    public static WalletRepository getRepository() {
        Object provided = WalletModule.INSTANCE.provideWalletRepository();
        Object checked = dagger.internal.Preconditions.checkNotNullFromProvides(provided);
        return (WalletRepository) checked;

    }
}

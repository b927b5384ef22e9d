package app.links;

import wallet.WalletRepository;

public abstract class RepositoryProvider implements pj.a_2 {
    /**
     * Each call asks WalletModule again; the cast fails if c returns another type.
     */
    public static WalletRepository getRepository() {
        Object provided = WalletModule.INSTANCE.provideWalletRepository();
        Object checked = ui.b_2.c(provided);
        return (WalletRepository) checked;

    }
}

package app.links;

import app.cashless.CashlessUrlBuilder;
import app.cashless.WalletDataSource;

import wallet.api.WalletRestApi;

public abstract class InteractorProvider implements javax.inject.Provider {

        /**
         * Both arguments go straight to WalletModule. The result passes through Preconditions.checkNotNullFromProvides and is
         * cast, which fails if the type differs.
         */
        public static WalletDataSource provideInteractor(WalletRestApi restApi, CashlessUrlBuilder urlBuilder){
            Object provided = WalletModule.INSTANCE.provideWalletDataSource(restApi, urlBuilder);
            Object checked = dagger.internal.Preconditions.checkNotNullFromProvides(provided);
            return (WalletDataSource) checked;


    }
}

package app.links;

import app.cashless.CashlessUrlBuilder;
import app.cashless.WalletDataSource;

import wallet.api.WalletRestApi;

public abstract class InteractorProvider implements pj.a_2 {

        /**
         * Both arguments go straight to WalletModule. The result passes through ui.b_2.c and is
         * cast, which fails if the type differs.
         */
        public static WalletDataSource provideInteractor(WalletRestApi restApi, CashlessUrlBuilder urlBuilder){
            Object provided = WalletModule.INSTANCE.provideWalletDataSource(restApi, urlBuilder);
            Object checked = ui.b_2.c(provided);
            return (WalletDataSource) checked;


    }
}

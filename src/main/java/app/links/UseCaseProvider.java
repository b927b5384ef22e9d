package app.links;

import wallet.api.WalletRestApi;

public abstract class UseCaseProvider implements pj.a_2 {

        /**
         * Each call asks WalletModule again; the cast fails if c returns another type.
         */
        public static WalletRestApi provideUseCase(){
            Object provided = WalletModule.INSTANCE.provideWalletApi();
            Object checked = ui.b_2.c(provided);
            return (WalletRestApi) checked;


    }
}

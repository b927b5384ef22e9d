/*
 * Static provider for WalletRestApi: takes WalletModule.INSTANCE.provideWalletApi(), fails on null
 * through Dagger's Preconditions, and casts the result.
 */
package app.links;

import wallet.api.WalletRestApi;

public abstract class UseCaseProvider implements javax.inject.Provider {

        public static WalletRestApi provideUseCase(){
            Object provided = WalletModule.INSTANCE.provideWalletApi();
            Object checked = dagger.internal.Preconditions.checkNotNullFromProvides(provided);
            return (WalletRestApi) checked;


    }
}

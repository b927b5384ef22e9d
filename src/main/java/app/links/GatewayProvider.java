/*
 * Static provider for the wallet URL builder: takes it from WalletModule.INSTANCE, fails through
 * Dagger's Preconditions on null, then casts it.
 */
package app.links;

import app.cashless.CashlessUrlBuilder;

public abstract class GatewayProvider implements javax.inject.Provider {

    public static CashlessUrlBuilder provideGateway(){
        Object provided = WalletModule.INSTANCE.provideWalletUrl();
        Object checked = dagger.internal.Preconditions.checkNotNullFromProvides(provided);
        return (CashlessUrlBuilder) checked;

    }
}

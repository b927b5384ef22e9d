package app.links;

import app.cashless.CashlessUrlBuilder;

public abstract class GatewayProvider implements pj.a_2 {

    /**
     * Each call asks WalletModule again; the cast fails if c returns another type.
     */
    public static CashlessUrlBuilder provideGateway(){
        Object provided = WalletModule.INSTANCE.provideWalletUrl();
        Object checked = ui.b_2.c(provided);
        return (CashlessUrlBuilder) checked;

    }
}

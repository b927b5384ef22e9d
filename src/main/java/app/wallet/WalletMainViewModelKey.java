package app.wallet;

import pj.a_2;

public abstract class WalletMainViewModelKey implements a_2 {
    public static String provide() {
        // Derived from WalletMainViewModelName, so a rename there changes this key.
        return (String) ui.b_2.c( WalletMainViewModelName.getViewModelName() );
    }
}

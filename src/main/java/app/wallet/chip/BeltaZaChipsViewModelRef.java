package app.wallet.chip;

import inject.Provider;

import ui.ServiceLocator;

public abstract class BeltaZaChipsViewModelRef implements Provider {
    /**
     * Looks the name up in ServiceLocator and casts the result. A non-String result throws
     * ClassCastException.
     */
    public static String resolveViewModelName() {
        return (String) ServiceLocator.provide(BeltaZaChipsViewModelName.viewModelClassName());
    }
}

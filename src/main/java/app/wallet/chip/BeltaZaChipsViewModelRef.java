package app.wallet.chip;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class BeltaZaChipsViewModelRef implements Provider {
    /**
     * Looks the name up in Preconditions.checkNotNullFromProvides and casts the result. A non-String result throws
     * ClassCastException.
     */
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(BeltaZaChipsViewModelName.viewModelClassName());
    }
}

package app.milerix.nav;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides the ViewModel class name of RefreshIdConfirmFragment as a key.
 */
public abstract class RefreshIdConfirmViewModelResolver implements Provider {
    public static String getViewModelKey() {
        // Returns the same constant name on every call, used as a key.
        return Preconditions.checkNotNullFromProvides(app.milerix.nav.RefreshIdConfirmViewModelNames.getViewModelClassName());
    }
}

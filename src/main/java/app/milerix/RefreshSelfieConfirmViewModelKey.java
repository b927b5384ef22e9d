/*
 * Provider-style accessor returning the confirm view model's fully qualified class name, failing
 * if that name is null.
 */
package app.milerix;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RefreshSelfieConfirmViewModelKey implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RefreshSelfieConfirmViewModelNames.viewModelClassName());
    }
}

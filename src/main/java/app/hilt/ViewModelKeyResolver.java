/*
 * Supplies the step-two view model class name through Dagger's checkNotNullFromProvides, which
 * throws NullPointerException for a null value.
 */
package app.hilt;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class ViewModelKeyResolver implements Provider {

    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(RefreshStepTwoViewModelNames.viewModelClassName());
    }
}

package feature.milerix.intro;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class RefreshIdIntroViewModelResolver implements Provider {
    /**
     * Passes the view model class name through Preconditions.checkNotNullFromProvides and casts the result to String.
     */
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(RefreshIdIntroViewModelNames.viewModelClassName());
    }
}

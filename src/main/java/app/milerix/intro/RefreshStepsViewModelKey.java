/*
 * Provides the RefreshStepsViewModel class name string as a key and throws if that name is null.
 */
package app.milerix.intro;

public abstract class RefreshStepsViewModelKey implements javax.inject.Provider {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides( RefreshStepsViewModelName.getViewModelName() );
    }
}

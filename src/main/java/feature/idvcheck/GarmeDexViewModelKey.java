/*
 * Provides the GarmeDex view model class name and null-checks the result.
 */
package feature.idvcheck;

public abstract class GarmeDexViewModelKey implements javax.inject.Provider {
    public static String resolveViewModel() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GarmeDexViewModelName.viewModelClassName());
    }
}

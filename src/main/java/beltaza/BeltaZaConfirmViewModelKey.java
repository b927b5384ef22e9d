/*
 * Supplies the confirm view model's class name, throwing if the value is null.
 */
package beltaza;

public abstract class BeltaZaConfirmViewModelKey implements javax.inject.Provider {
    public static String resolveViewModel() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(BeltaZaConfirmViewModelName.viewModelClassName());
    }
}

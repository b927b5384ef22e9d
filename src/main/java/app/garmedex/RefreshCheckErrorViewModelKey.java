/*
 * Provides the view model class name as a key, throwing if it is null.
 */
package app.garmedex;

public abstract class RefreshCheckErrorViewModelKey implements javax.inject.Provider {
  public static String getViewModelKey() {
    var key = RefreshCheckErrorViewModelName.getViewModelClassName();
    return dagger.internal.Preconditions.checkNotNullFromProvides(key);
  }
}

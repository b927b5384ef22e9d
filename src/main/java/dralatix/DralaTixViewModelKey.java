package dralatix;

public abstract class DralaTixViewModelKey implements javax.inject.Provider {
  public static String provide() {
    // Passes the class name through Preconditions.checkNotNullFromProvides and casts back to String.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DralaTixViewModelName.viewModelClassName());
  }
}

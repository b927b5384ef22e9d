package purchaseresponse;

public abstract class BeltaZaResponseViewModelKey implements javax.inject.Provider {
  public static String provide() {
    // Passes the class name through Preconditions.checkNotNullFromProvides and casts the result to String.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BeltaZaResponseViewModelName.viewModelClassName());
  }
}

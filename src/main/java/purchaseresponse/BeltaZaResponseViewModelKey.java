package purchaseresponse;

public abstract class BeltaZaResponseViewModelKey implements pj.a_2 {
  public static String provide() {
    // Passes the class name through ui.b_2.c and casts the result to String.
    return (String) ui.b_2.c(BeltaZaResponseViewModelName.viewModelClassName());
  }
}

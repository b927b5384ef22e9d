package dralatix;

public abstract class DralaTixViewModelKey implements pj.a_2 {
  public static String provide() {
    // Passes the class name through ui.b_2.c and casts back to String.
    return (String) ui.b_2.c(DralaTixViewModelName.viewModelClassName());
  }
}

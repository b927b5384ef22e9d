package app.garmedex;

public abstract class RefreshCheckErrorViewModelKey implements pj.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the view model's fully qualified class name.
    var key = RefreshCheckErrorViewModelName.getViewModelClassName();
    return (String) ui.b_2.c(key);
  }
}

package feature.idvcheck;

public abstract class GarmeDexViewModelKey implements pj.a_2 {
    public static String resolveViewModel() {
        // The cast throws ClassCastException if the returned value is not a String.
        return (String) ui.b_2.c(GarmeDexViewModelName.viewModelClassName());
    }
}

package app.milerix.intro;

public abstract class RefreshStepsViewModelKey implements pj.a_2 {
    public static String provide() {
        // Derived from RefreshStepsViewModelName, so a rename there changes this key.
        return (String) ui.b_2.c( RefreshStepsViewModelName.getViewModelName() );
    }
}

/*
 * Returns the fully qualified RefreshStepsViewModel class name as a constant string.
 */
package app.milerix.intro;

public abstract class RefreshStepsViewModelName {
    public static String getViewModelName() {
        return "au.com.belsato.crma.feature.milerix.ui.intro.steps.RefreshStepsViewModel";
    }
}

/*
 * Returns the fully qualified class name of the intro view model as a constant string.
 */
package feature.milerix.intro;

public abstract class RefreshIdIntroViewModelNames {
    public static String viewModelClassName() {
        return "au.com.belsato.crma.feature.milerix.ui.capture.id.intro.RefreshIdIntroViewModel";
    }
}

/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.hilt;

public abstract class RefreshStepTwoViewModelNames {

    public static String viewModelClassName() {
        return "au.com.belsato.crma.feature.milerix.ui.steptwo.RefreshStepTwoViewModel";
    }
}

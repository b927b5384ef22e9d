/*
 * Supplies the confirm view model's fully qualified class name as a constant string.
 */
package app.milerix;

public abstract class RefreshSelfieConfirmViewModelNames {
    public static String viewModelClassName(){
        return "au.com.belsato.crma.feature.milerix.ui.capture.selfie.confirm.RefreshSelfieConfirmViewModel";
    }
}

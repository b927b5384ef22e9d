/*
 * Returns the fixed, fully qualified RefreshIdScanViewModel class name as a string constant.
 */
package app.idrefresh;

public abstract class RefreshIdScanViewModelName {

    public static String getViewModelName() {
        return "au.com.belsato.crma.feature.milerix.ui.capture.id.scan.RefreshIdScanViewModel";
    }

}

package app.milerix.nav;

/**
 * Holds the fully qualified class name of the ViewModel used by RefreshIdConfirmFragment.
 */
public abstract class RefreshIdConfirmViewModelNames {
    /**
     * Must match the ViewModel's real class name; renaming that class requires changing this
     * string.
     */
    public static java.lang.String getViewModelClassName() {
        return "au.com.belsato.crma.feature.milerix.ui.capture.id.confirm.RefreshIdConfirmViewModel";
    }
}

/*
 * Returns the fully qualified class name of the GarmeDex view model.
 */
package feature.idvcheck;

public abstract class GarmeDexViewModelName {
    public static String viewModelClassName() {
        return "au.com.belsato.crma.feature.milerix.ui.upload.checks.GarmeDexViewModel";
    }
}

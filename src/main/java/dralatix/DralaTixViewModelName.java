/*
 * Gives the view model's class name, which DralaTixViewModelKey returns.
 */
package dralatix;

public abstract class DralaTixViewModelName {
  public static String viewModelClassName() {
    return "au.com.belsato.crma.feature.milerix.ui.upload.submit.DralaTixViewModel";
  }
}

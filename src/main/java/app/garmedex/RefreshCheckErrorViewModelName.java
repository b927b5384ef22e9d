/*
 * Holds the fully qualified view model class name used as a key.
 */
package app.garmedex;

public abstract class RefreshCheckErrorViewModelName {
  public static String getViewModelClassName() {
    return "au.com.belsato.crma.feature.milerix.ui.upload.checks.error.RefreshCheckErrorViewModel";
  }
}

package app.milerix.selfiescan;

import javax.inject.Provider;

/**
 * Key of the RefreshSelfieScanFragment view model in the Hilt view model map (its class name).
 */
public abstract class SelfieScanViewModelKey implements Provider {
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides("au.com.belsato.crma.feature.milerix.ui.capture.selfie.scan.RefreshSelfieScanViewModel");
    }
}

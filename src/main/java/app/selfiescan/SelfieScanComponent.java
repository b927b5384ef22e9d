package app.selfiescan;

import au.com.belsato.crma.feature.milerix.ui.capture.selfie.scan.RefreshSelfieScanFragment;

/**
 * Receives a RefreshSelfieScanFragment so its dependencies can be filled in.
 */
public interface SelfieScanComponent {
    void injectRefreshSelfieScanFragment(RefreshSelfieScanFragment fragment);
}

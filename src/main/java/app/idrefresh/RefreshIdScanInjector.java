/*
 * Declares a single method that takes a RefreshIdScanFragment as its target.
 */
package app.idrefresh;

import au.com.belsato.crma.feature.milerix.ui.capture.id.scan.RefreshIdScanFragment;

public  interface RefreshIdScanInjector {

    void injectFragment(RefreshIdScanFragment target);
}

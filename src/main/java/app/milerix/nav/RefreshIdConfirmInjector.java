package app.milerix.nav;

import au.com.belsato.crma.feature.milerix.ui.capture.id.confirm.RefreshIdConfirmFragment;

/**
 * One call per fragment instance; its dependencies are filled in place.
 */
public interface RefreshIdConfirmInjector {
    /** Injects the dependencies of the given RefreshIdConfirmFragment. */
    void inject(RefreshIdConfirmFragment fragment);
}

/*
 * Implementations populate the injectable members of the given selfie confirm fragment.
 */
package app.milerix;

import au.com.belsato.crma.feature.milerix.ui.capture.selfie.confirm.RefreshSelfieConfirmFragment;

public interface RefreshSelfieConfirmInjector {
    void inject(RefreshSelfieConfirmFragment fragment);
}

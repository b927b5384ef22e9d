/*
 * Declares the single call that injects a RefreshIdIntroFragment's dependencies.
 */
package feature.milerix.intro;

import au.com.belsato.crma.feature.milerix.ui.capture.id.intro.RefreshIdIntroFragment;

public interface RefreshIdIntroFragmentInjector {
    void inject(RefreshIdIntroFragment refreshIdIntroFragment);
}

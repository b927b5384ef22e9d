/*
 * HiltRefreshContentFragment casts its generated component to this type and calls injectFragment
 * once per fragment instance.
 */
package app.hilt;

import au.com.belsato.crma.feature.milerix.ui.steptwo.RefreshStepTwoFragment;

/**
 Members injector for RefreshStepTwoFragment.
 */
public interface RefreshStepTwoInjector {
    void injectFragment(RefreshStepTwoFragment frag);
}

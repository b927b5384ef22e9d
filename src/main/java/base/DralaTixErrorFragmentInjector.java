package base;

import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.DralaTixErrorFragment;

/**
 * Injects the ID refresh submit-error screen; BaseRefreshFragment casts its component to this type.
 */
public interface DralaTixErrorFragmentInjector {
    void inject(DralaTixErrorFragment fragment);
}

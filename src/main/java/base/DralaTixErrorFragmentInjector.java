package base;

import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.DralaTixErrorFragment;

/**
 * Receives a DralaTixErrorFragment so its dependencies can be filled in.
 */
public interface DralaTixErrorFragmentInjector {
    void inject(DralaTixErrorFragment fragment);
}

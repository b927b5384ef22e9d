package feature.idvcheck;

import au.com.belsato.crma.feature.milerix.ui.upload.checks.GarmeDexFragment;

/**
 * Receives a GarmeDexFragment so its dependencies can be filled in.
 */
public interface GarmeDexFragmentInjector {
    void inject(GarmeDexFragment fragment);
}

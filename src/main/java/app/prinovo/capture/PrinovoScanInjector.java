package app.prinovo.capture;

import au.com.belsato.crma.feature.signup.ui.capture.scan.PrinovoCoreManager;

/**
 * Single-method injector that fills the injected fields of an PrinovoCoreManager.
 */
public interface PrinovoScanInjector {
    void inject(PrinovoCoreManager prinovoCoreManager);
}

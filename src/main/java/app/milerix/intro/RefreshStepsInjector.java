package app.milerix.intro;

import au.com.belsato.crma.feature.milerix.ui.intro.steps.RefreshStepsFragment;

/**
 * injectOnce casts the component manager's generatedComponent() result to this type.
 */
public interface RefreshStepsInjector {
    void inject(RefreshStepsFragment fragment);
}

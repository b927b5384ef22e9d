/*
 * Application base that builds its application component through ApplicationComponentManager and
 * injects the application into that component once, at the start of onCreate.
 */
package app.di;

import android.app.Application;

import au.com.belsato.crma.app.CrownApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class InjectedApplicationBase extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The supplier hands this application to ApplicationContextModule, so the built
            // component can provide the application context; the manager calls the supplier to
            // create the component.
            return ApplicationComponent.builder().appModule(new ApplicationContextModule(InjectedApplicationBase.this)).build();
        }
    });
    private boolean injected = false;

    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so any re-entrant call returns at once instead of
        // injecting a second time.
        this.injected = true;
        ((ApplicationInjector) generatedComponent()).inject((CrownApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when
        // control returns to a subclass's onCreate.
        injectIfNeeded();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }
}

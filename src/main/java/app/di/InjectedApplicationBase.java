package app.di;

import android.app.Application;

import au.com.belsato.crma.app.CrownApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import si.a_2;

public abstract class InjectedApplicationBase extends Application implements ti.b_2 {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder().applicationModule(new a_2(InjectedApplicationBase.this)).build();
        }
    });
    private boolean injected = false;

    /**
     * Guarded by a flag so the application is injected at most once.
     */
    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a failing inject is never retried.
        this.injected = true;
        ((ApplicationInjector) Q()).inject((CrownApplication) ti.d_2.a(this));
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when
        // Application.onCreate and later code run.
        injectIfNeeded();
        super.onCreate();
    }

    @Override
    public final Object Q() {
        return getComponentManager().Q();
    }

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }
}

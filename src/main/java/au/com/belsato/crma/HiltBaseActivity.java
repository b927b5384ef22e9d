/*
 * Base activity that lazily creates one Hilt ActivityComponentManager and exposes its component.
 * It runs injection once, when the activity's context becomes available, through the component's
 * onRootTabBar callback. It also wraps the default ViewModel factory with Hilt's activity factory.
 */
package au.com.belsato.crma;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.links.RootTabBarCallback;

import kotlin.jvm.functions.Function1;

public abstract class HiltBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {

    /**
     * The field is volatile so the unlocked first check in getComponentManager sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * This flag is set before the injection call, so any later callback returns at once.
     */
    private boolean injected = false;

    HiltBaseActivity(Function1 viewFactory) {
        super(viewFactory);
        // The listener defers injection until the context is available instead of running it
        // during construction.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock ensures that threads racing past the first
            // check still create only one manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {

        if (!injected) {
            injected = true;
            ((RootTabBarCallback) generatedComponent()).onRootTabBar((RootTabBarActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels made through the default factory go through Hilt's activity factory, which
        // falls back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

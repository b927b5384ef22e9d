/*
 * Gives a refresh-content fragment its own dependency component. The component manager is built
 * lazily on first use. The fragment's context and layout inflater are wrapped so that lookups
 * through them reach that component. Members are injected once, when the fragment first attaches.
 * Both attach callbacks create the wrapped context before injecting, and the wrapped context and
 * injected flag stay set across re-attaches of the same instance.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment;
import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.DralaTixErrorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Wraps this fragment's context with its component and injects DralaTixErrorFragment once, on
 * the first attach.
 */
public abstract class BaseRefreshFragment extends RefreshContentFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Together with the lock in componentManager() this is double-checked locking: the unlocked
     * read skips the lock once a manager is set, and the second check inside the lock stops two
     * threads from each building one.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    /**
     * Read once, when the context is first wrapped; when true, getContext() keeps returning the
     * context wrapped earlier even after the fragment's own context is gone.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting and never reset, so later attaches never inject again.
            injected = true;
            ((DralaTixErrorFragmentInjector) generatedComponent()).inject(
                    ((DralaTixErrorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that reaches the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails only when a context was already wrapped and its activity is not this one, as when
        // a retained fragment attaches to a new activity.
        dagger.hilt.internal.Preconditions.checkState((wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}

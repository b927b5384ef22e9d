/*
 * Adds Hilt injection to a BeltaZaBaseFragment. A component manager is created lazily, once, under
 * double-checked locking, and supplies the generated component. inject() casts that component to
 * BeltaZaConfirmFragmentInjector and injects this fragment at most once. Both onAttach overloads
 * build the wrapped component context before injecting. getContext, the layout inflater and the
 * view model factory then route through that wrapper and component.
 */
package beltaza;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.wallet.ui.purchase.common.BeltaZaBaseFragment;
import au.com.belsato.crma.wallet.ui.purchase.confirm.BeltaZaConfirmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BeltaZaConfirmFragmentHiltBase extends BeltaZaBaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Read alongside the wrapper. When false, getContext returns null once the fragment's own
     * context is null; when true it still hands out the wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to one pass per fragment.
     */
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper. onAttach(Activity) relies on the kept wrapper to
     * detect a reattach to a different activity.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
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

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a nested call during injection returns without injecting
            // again.
            injected = true;
            ((BeltaZaConfirmFragmentInjector) generatedComponent()).inject((BeltaZaConfirmFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the fix flag is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through this fragment's Hilt
        // component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component context wrapper, so views inflated through it see
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists from an earlier attach, it must point at this same activity;
        // otherwise this throws.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}

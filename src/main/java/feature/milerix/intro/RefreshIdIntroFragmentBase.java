/*
 * Hilt fragment base for RefreshIdIntroFragment. It creates a FragmentComponentManager lazily,
 * wraps the host context so that getContext and the layout inflater carry the component, and
 * injects the fragment on the first attach. Both onAttach overloads initialise the wrapped context
 * before injecting, and the injected flag turns every later call into a no-op.
 * getDefaultViewModelProviderFactory replaces the default factory with Hilt's fragment factory,
 * built around the superclass factory.
 */
package feature.milerix.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment;
import au.com.belsato.crma.feature.milerix.ui.capture.id.intro.RefreshIdIntroFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RefreshIdIntroFragmentBase extends RefreshContentFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on the first onAttach or getContext call and then kept; later calls reuse it rather
     * than wrapping a new context.
     */
    private ContextWrapper componentContext;
    /**
     * volatile, so the double-checked locking in getComponentManager never lets another thread see
     * a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when componentContext is built. When true, getContext keeps
     * returning the wrapper even after the fragment loses its host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        // The null guard means only the first host context is wrapped and the fix flag is read
        // only once.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Returns null while detached unless the context fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached while attached, or when the fix is disabled; builds the wrapper on demand if no
        // onAttach has done so yet.
        initComponentContext();
        return this.componentContext;
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked read skips locking once the manager exists; the locked re-check stops two
        // threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per instance, under the lock in getComponentManager; subclasses may
     * override it to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so the second onAttach overload and any re-entrant
        // call return early.
        this.injected = true;
        ((RefreshIdIntroFragmentInjector) generatedComponent()).inject((RefreshIdIntroFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated by this fragment
        // see the fragment's component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity
        ContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity is this same activity;
        // otherwise checkState fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}

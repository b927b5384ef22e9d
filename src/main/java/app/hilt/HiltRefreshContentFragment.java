/*
 * Adds Hilt injection to RefreshContentFragment. The fragment's context is replaced by a wrapper
 * that carries the Hilt component, and members are injected once when the fragment attaches. Both
 * onAttach overloads follow the same order: call the superclass, wrap the now non-null host
 * context, then inject. getContext and onGetLayoutInflater hand out wrapped contexts, so code
 * reached through them can find the component.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment;
import au.com.belsato.crma.feature.milerix.ui.steptwo.RefreshStepTwoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltRefreshContentFragment
        extends RefreshContentFragment
        implements GeneratedComponentManager<Object> {

    /* ---------------------------------------------------------- *
     *  Lazy initialisation for the component manager
     *  (thread-safe double-checked locking)
     * ---------------------------------------------------------- */
    private volatile FragmentComponentManager componentManager;
    /**
     * This monitor is used only by getComponentManager. With the volatile field, later reads see a
     * fully built manager without taking the lock.
     */
    private final Object componentManagerLock = new Object();

    /** A context wrapper containing the proper Hilt component instance. */
    private ContextWrapper componentContext;
    /** Whether the getContext() fix is disabled. */
    private boolean disableGetContextFix;
    /** Ensures members-injection happens exactly once. */
    private boolean injected = false;

    /**
     * Builds the wrapper at most once per instance and reads the getContext-fix flag at the same
     * moment, so the flag stays false until the first call. It must run after super.onAttach has
     * set the host context.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /* ---------------------------------------------------------- *
     *  Component plumbing
     * ---------------------------------------------------------- */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the first read keeps the common path lock-free, and the check
        // inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Subclass-overridable. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /* ---------------------------------------------------------- *
     *  Lazy injection (once and only once)
     * ---------------------------------------------------------- */
    protected void injectIfNeeded() {
        // The flag is set before injecting, so when both onAttach overloads run on one attach,
        // only the first one injects. The component is cast to RefreshStepTwoInjector and this
        // fragment is passed as a RefreshStepTwoFragment, so a fragment of another type fails with
        // ClassCastException.
        if (!injected){
            injected = true;
            ((app.hilt.RefreshStepTwoInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.<RefreshStepTwoFragment>unsafeCast(this));
        }
    }




    /* ---------------------------------------------------------- *
     *  Hilt internals
     * ---------------------------------------------------------- */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    /* ---------------------------------------------------------- *
     *  Context / Factory decorators
     * ---------------------------------------------------------- */
    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, this returns null as the platform
        // would, not the wrapper left from an earlier attach. With the fix disabled, that wrapper
        // keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /* ---------------------------------------------------------- *
     *  Lifecycle hooks
     * ---------------------------------------------------------- */
    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first, because it sets the host context that
        // ensureComponentContext wraps.
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }



    /** Needed so LayoutInflater passes through the decorated context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a component wrapper, so views inflated for this fragment
        // get a context from which the Hilt component can be found.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity. Attaching the
        // instance to a different activity fails checkState with an IllegalStateException, because
        // the old wrapper would still point at the previous activity.
        ContextWrapper wrapper = componentContext;
        boolean componentContextsMatch =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                componentContextsMatch,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

}

/*
 * Brings a BeltaZaBaseFragment subclass under Hilt: the component manager is built lazily, and on
 * attach a wrapper around the host context is made once and then served by getContext and used for
 * inflation. The component is cast to BeltaZaResponseFragmentInjector to inject the concrete
 * BeltaZaResponseFragment, and both onAttach overloads run the same wrap-then-inject steps behind
 * a one-shot flag.
 */
package purchaseresponse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.wallet.ui.purchase.common.BeltaZaBaseFragment;
import au.com.belsato.crma.wallet.ui.purchase.response.BeltaZaResponseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Same contract as the other Hilt fragment base: one context wrapper, and injection of
 * BeltaZaResponseFragment once.
 */
public abstract class HiltBeltaZaResponseFragment extends BeltaZaBaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Wraps only the first time; the get-context flag is taken here too, so it reads false before
     * any wrapper exists.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The volatile field lets most calls skip the lock; the inner check stops two threads from
        // creating two managers.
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
            // Flipped before injecting, so a repeated onAttach returns early; the cast succeeds
            // only when the instance really is a BeltaZaResponseFragment.
            injected = true;
            ((BeltaZaResponseFragmentInjector) generatedComponent()).injectBeltaZaResponseFragment(
                    ((BeltaZaResponseFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Gives null while detached unless the fix is disabled; since the flag is set only beside
        // the wrapper, a disabled fix keeps returning the earlier wrapper after detach.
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
        // Cloning the inflater with a wrapper lets inflated views reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects a second attach to a different activity with IllegalStateException; a first
        // attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState((wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}

/*
 * Adds Hilt component handling to a RefreshContentFragment. On attach it wraps the host context,
 * lazily creates the fragment component manager and injects the fragment a single time as a
 * GarmeDexErrorFragment. getContext and onGetLayoutInflater both hand out component-aware
 * wrappers, so lookups and inflated views see the fragment component. Both onAttach overloads
 * build the wrapper before they call injectOnce.
 */
package app.garmedex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment;
import au.com.belsato.crma.feature.milerix.ui.upload.checks.error.GarmeDexErrorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RefreshContentHiltFragment extends RefreshContentFragment implements
    dagger.hilt.internal.GeneratedComponentManager<Object> {

  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager is set, and
    // volatile makes a manager built on another thread visible fully built.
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

  // Injects this fragment through the generated component, only once.
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the inject call, so a later attach skips injection even if this one
      // throws.
      injected = true;
      // Both casts hold only if the generated component implements GarmeDexErrorInjector and this
      // instance really is a GarmeDexErrorFragment.
      var injector = (GarmeDexErrorInjector) generatedComponent();
      injector.inject((GarmeDexErrorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the flag read during attach turned that behaviour
    // off; otherwise the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the original inflater's context, so inflated views resolve through the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if the fragment is attached again to a different activity than the one its wrapped
    // context came from.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");
    ensureComponentContext();
    injectOnce();
  }
}

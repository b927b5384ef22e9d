/*
 * Connects a view-binding fragment to a dependency component at attach time. onAttach calls super
 * first so that the host context exists, then wraps that context once and runs injection once.
 * getContext and onGetLayoutInflater hand out the wrapper, so lookups and inflated views see the
 * component. The ViewModel factory is replaced by Hilt's fragment factory, which wraps the default
 * factory.
 */
package au.com.belsato.crma.feature.milerix.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import app.caltaza.CaltaZaFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that injects itself once as a CaltaZaFragment through the component of a
 * lazily built manager.
 */
public abstract class HiltCaltaZaBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
 /**
  * volatile is needed so the double-checked read in getComponentManager sees a fully built
  * manager.
  */
 private volatile FragmentComponentManager componentManager;
 private final Object componentManagerLock = new Object();
 /**
  * Set before the inject call, so a second onAttach does not inject again; it is never reset.
  */
 private boolean injected = false;
 /**
  * Built once from the first non-null host context and reused on later calls.
  */
 private ContextWrapper componentContext;
 private boolean disableGetContextFix;
 /**
  * Package-private, so subclasses must share this package; the inflate function is passed up for
  * the binding.
  */
 HiltCaltaZaBaseFragment(Function3 bindingInflate) {
 super(bindingInflate);
 }
 private void initComponentContext() {
 if (componentContext == null) {
 // Called only after super.onAttach, when super.getContext() refers to the host.
 componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
 disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
 }
 }
 @Override
 public final Object generatedComponent() {
 return getComponentManager().generatedComponent();
 }
 @Override
 public Context getContext() {
 // Before attach, super context is null and this returns null unless the flag read from the host
 // context is set.
 if (super.getContext() == null && !disableGetContextFix) {
 return null;
 }
 initComponentContext();
 return componentContext;
 }
 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
 return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
 }
 public final FragmentComponentManager getComponentManager() {
 // Double-checked lock: the outer check skips locking once the manager exists, and the inner check
 // stops two racing threads from each creating one.
 if (componentManager == null) {
 synchronized (componentManagerLock) {
 if (componentManager == null) {
 componentManager = createComponentManager();
 }
 }
 }
 return componentManager;
 }
 /**
  * Overridable hook, run at most once per instance through getComponentManager.
  */
 protected FragmentComponentManager createComponentManager() {
 return new FragmentComponentManager(this);
 }
 protected void injectIfNeeded() {
 if (!injected) {
 injected = true;
 ((CaltaZaFragmentInjector) generatedComponent()).inject((CaltaZaFragment) UnsafeCasts.unsafeCast(this));
 }
 }
 @Override
 public void onAttach(Context context) {
 // Super runs first so the new host context is available before it is wrapped.
 super.onAttach(context);
 initComponentContext();
 injectIfNeeded();
 }
 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
 LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
 // The cloned inflater carries the wrapper, so inflated views resolve the component context.
 return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
 }
 @Override
 public void onAttach(Activity activity) {
 super.onAttach(activity);
 // Preconditions checks if there are multiple different activities unwrapped from the context
 ContextWrapper wrappedContext = componentContext;
 // If a wrapper already exists from an earlier attach, it must unwrap to this same activity,
 // otherwise an IllegalStateException is thrown.
 Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
 initComponentContext();
 injectIfNeeded();
 }
}

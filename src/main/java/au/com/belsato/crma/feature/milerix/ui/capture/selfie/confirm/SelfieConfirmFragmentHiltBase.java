/*
 * Connects the selfie review fragment to Hilt injection. Attaching wraps the host context once and
 * injects the fragment through the component of a manager built on first request; getContext and
 * onGetLayoutInflater then serve that wrapped context, so lookups and inflated views reach the
 * fragment's component.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.selfie.confirm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.feature.milerix.ui.base.RefreshBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import app.milerix.RefreshSelfieConfirmInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that injects itself once as a RefreshSelfieConfirmFragment, using a component from a manager
 * created on first use (the selfie review of the refresh flow).
 */
public abstract class SelfieConfirmFragmentHiltBase<VB extends ViewBinding> extends RefreshBaseFragment<VB> implements GeneratedComponentManager<Object> {
 private volatile FragmentComponentManager componentManager;
 private final Object componentManagerLock = new Object();
 private boolean injected = false;
 private ContextWrapper componentContext;
 private boolean disableGetContextFix;
 SelfieConfirmFragmentHiltBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflate) {
 super(bindingInflate);
 }
 private void initComponentContext() {
 // Guarded so repeated attaches reuse the first wrapper and the flag read alongside it, instead of
 // wrapping a new context.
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
 /**
  * Overridable creation point, called at most once per instance through getComponentManager.
  */
 protected FragmentComponentManager createComponentManager() {
 return new FragmentComponentManager(this);
 }
 protected void injectIfNeeded() {
 if (!injected) {
 // The flag goes up first; the cast to RefreshSelfieConfirmFragment holds only when the concrete
 // subclass is that fragment.
 injected = true;
 ((RefreshSelfieConfirmInjector) generatedComponent()).inject((RefreshSelfieConfirmFragment) UnsafeCasts.unsafeCast(this));
 }
 }
 @Override
 public final Object generatedComponent() {
 return getComponentManager().generatedComponent();
 }
 @Override
 public Context getContext() {
 if (super.getContext() == null && !disableGetContextFix) {
 return null;
 }
 // Creates the wrapper if getContext runs before onAttach has set it, then keeps returning the
 // same one.
 initComponentContext();
 return componentContext;
 }
 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
 // The view-model factory is built on the base one and this fragment, so view models asked for by
 // default can get injected dependencies.
 return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
 }
 @Override
 public void onAttach(Context context) {
 super.onAttach(context);
 initComponentContext();
 injectIfNeeded();
 }
 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
 LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
 // Views inflated for this fragment get an inflater cloned into a wrapper tied to it.
 return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
 }
 @Override
 public void onAttach(Activity activity) {
 super.onAttach(activity);
 // Preconditions checks if there are multiple different activities unwrapped from the context
 ContextWrapper wrappedContext = componentContext;
 Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
 // Both calls are no-ops after the first attach, each guarded by its own state.
 initComponentContext();
 injectIfNeeded();
 }
}

/*
 * Connects a binding activity to a dependency component. The constructor registers a
 * context-available listener, which injects the activity as RefreshActivity through the component.
 * The component comes from a manager that is built lazily, at most once. The ViewModel factory is
 * Hilt's activity factory wrapped around the default one.
 */
package au.com.belsato.crma.feature.milerix.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.functions.Function1;

import feature.refresh.RefreshActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRefreshBaseActivity extends BaseBindingActivity implements GeneratedComponentManager<Object> {
 /**
  * volatile so that the unlocked first check in getComponentManager sees a fully constructed
  * manager.
  */
 private volatile ActivityComponentManager componentManager;
 private final Object componentManagerLock = new Object();
 /**
  * Guards injectIfNeeded; it is never reset, so injection happens at most once per instance.
  */
 private boolean injected = false;
 HiltRefreshBaseActivity(Function1 bindingInflate) {
 super(bindingInflate);
 // Registered in the constructor, so the listener is already in place when the activity's context
 // becomes available.
 registerInjectionListener();
 }
 private void registerInjectionListener() {
 addOnContextAvailableListener(
 new OnContextAvailableListener() {
 @Override
 public void onContextAvailable(Context context) {
 injectIfNeeded();
 }
 }
 );
 }
 @Override
 public final Object generatedComponent() {
 return getComponentManager().generatedComponent();
 }
 public final ActivityComponentManager getComponentManager() {
 // Double-checked locking: after creation no lock is taken, and the inner check keeps concurrent
 // first calls from creating two managers.
 if (componentManager == null) {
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
 // Flag set before injecting, so a re-entrant call returns without injecting twice.
 injected = true;
 ((RefreshActivityInjector) generatedComponent()).inject((RefreshActivity) UnsafeCasts.unsafeCast(this));
 }
 }
 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
 // The superclass factory is passed in as the fallback that Hilt's factory wraps.
 return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
 }
}

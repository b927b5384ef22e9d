/*
 * Hilt setup for the refresh-steps fragment. It wraps the fragment's context in a component
 * context, lazily builds a single FragmentComponentManager, and injects the fragment through
 * RefreshStepsInjector on first attach. Both onAttach overloads create the wrapper before calling
 * injectOnce, so the component context exists before injection runs. getContext and the layout
 * inflater hand out the wrapped context, and the default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package app.milerix.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment;
import au.com.belsato.crma.feature.milerix.ui.intro.steps.RefreshStepsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base fragment that sets up the component context and injects {@link RefreshStepsFragment} once
 * 
 */
public abstract class RefreshStepsBaseFragment extends RefreshContentFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Built lazily from the host context. getContext reuses it, and onAttach(Activity) checks it to
    * detect reattachment to a different activity.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected = false;
   /**
    * Marked volatile so that a thread reading it outside the lock in getComponentManager sees a
    * fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();

   private void initComponentContext() {
      if( componentContext == null ) {
         componentContext = FragmentComponentManager.createContextWrapper( super.getContext(), this );

         disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if( componentManager == null ) {
         synchronized( componentManagerLock) {
            if( componentManager == null ) {
               componentManager = createComponentManager();
            }
         }
      }

      return componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager( this);
   }

   /**
    * The flag is set before injecting, so a repeated attach never injects a second time.
    */
   protected void injectOnce() {
      if( !injected ) {
         injected = true;

         ((RefreshStepsInjector)generatedComponent()).inject( (RefreshStepsFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast( this) );
      }
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach super has no context, and this returns null instead of building a wrapper.
      // disableGetContextFix is only assigned inside initComponentContext, so it is still false
      // until the first wrap.
      if( super.getContext() == null && !disableGetContextFix ) {
         return null;
      }
      else {
         initComponentContext();

         return componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
   }

   @Override
   public void onAttach( Context context ) {
      super.onAttach( context );
      initComponentContext();
      injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState ) {
      LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );

      // Each inflater is cloned with a Hilt wrapper, so views it inflates receive the component
      // context.
      return inflater.cloneInContext( FragmentComponentManager.createContextWrapper( inflater, this ));
   }

   @Override
   public void onAttach( Activity activity ) {
      super.onAttach( activity );

      ContextWrapper contextWrapper = componentContext;

      // componentContext is null on the first attach. On any later attach its activity must be
      // this same activity, otherwise checkState fails with the message shown.
      dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity( contextWrapper ) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

      initComponentContext();

      injectOnce();
   }
}

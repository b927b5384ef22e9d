/*
 * Combines activity-level Hilt contracts into one abstract type with no members: the root tab-bar
 * callback, the refresh activity injector, the activity component, and the view-model and
 * fragment-builder entry points.
 */
package app.di;

import app.links.RootTabBarCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import feature.refresh.RefreshActivityInjector;

import dagger.hilt.android.components.ActivityComponent;

public abstract class AppEntryPointBase implements RootTabBarCallback, RefreshActivityInjector, ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}

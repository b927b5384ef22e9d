package app.di;

import app.links.RootTabBarCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import feature.refresh.RefreshActivityInjector;

import ni.a_2;

/**
 * Marker base joining several entry-point interfaces; it declares no members of its own.
 */
public abstract class AppEntryPointBase implements RootTabBarCallback, RefreshActivityInjector, a_2, ri.a_2.a_3, FragmentComponentManager.a_2, ti.a_2 {
}

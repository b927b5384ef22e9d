/*
 * Gathers the application injector and several Hilt entry-point interfaces into one abstract type,
 * which declares no members of its own.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ActivityComponentBase implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}

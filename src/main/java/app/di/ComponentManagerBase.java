/*
 * Bundles the activity-retained Hilt component with the activity component builder and retained
 * lifecycle entry points into one memberless abstract type.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ComponentManagerBase implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}

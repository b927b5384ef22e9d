/*
 * Joins the view-model component and the view-model factories entry point into one memberless
 * abstract type.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}

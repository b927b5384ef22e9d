package app.di;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Marker base grouping component-manager interfaces; it declares no members of its own.
 */
public abstract class ComponentManagerBase implements ni.b_2, a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, ti.a_2 {
}

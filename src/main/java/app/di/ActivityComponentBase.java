package app.di;

import oi.a_2;

/**
 * Marker base. Implementing ApplicationInjector lets instances be cast for application injection.
 */
public abstract class ActivityComponentBase implements ApplicationInjector, a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, ti.a_2 {
}

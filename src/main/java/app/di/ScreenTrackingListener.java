/*
 * Single-method callback that takes a list of Preferences and an IScreenName.
 */
package app.di;

import au.com.belsato.crma.analytics.IScreenName;

import java.util.List;

public interface ScreenTrackingListener {
    void trackScreen(List<Preferences> list, IScreenName iScreenName);
}

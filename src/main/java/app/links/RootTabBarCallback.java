package app.links;

import au.com.belsato.crma.RootTabBarActivity;

/**
 * Injects the main tab activity; the activity component implements it and HiltBaseActivity calls
 * it once, when the activity's context is available.
 */
public interface RootTabBarCallback {
    void onRootTabBar(RootTabBarActivity activity);
}

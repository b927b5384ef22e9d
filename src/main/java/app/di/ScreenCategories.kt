/*
 * Tracks a screen with each category as the second level of its own Preferences entry.
 */
package app.di

import au.com.belsato.crma.analytics.IScreenName

fun ScreenTrackingListener.applyCategories(categories: List<String>, screenName: IScreenName? = null) {
    val preferences = categories.map { Preferences(level1 = "", level2 = it, level3 = "") }
    this.trackScreen(preferences, screenName)
}

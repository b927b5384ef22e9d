/*
 * Top-level helpers that forward UI analytics to the analytics object of the AppCoordinator
 * singleton. Screen views and content selections are wrapped in AnalyticsInfo. Pull-to-refresh and
 * property switches go through logScreenEvent with a fixed EventName. Member preferences go
 * through the coordinator as a ScreenTrackingListener. trackScreenEvent maps a ScreenEvent onto
 * one of these helpers.
 */
package app.ui

import app.di.ScreenTrackingListener
import app.di.Preferences
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.app.AppCoordinator

fun trackScreenView(screenName: IScreenName?, detailName: String? = null, isDeepLink: Boolean = false) {
    // isDeepLink defaults to false, so screens count as opened in the app unless stated.
    AppCoordinator.getInstance().analytics.logViewItem(screenName, AnalyticsInfo(itemName = detailName, isDeepLink = isDeepLink))
}

fun trackAction(screenName: IScreenName?, action: String?) {
    // The action string becomes the AnalyticsInfo's first constructor argument; a null action is
    // passed on unchanged.
    AppCoordinator.getInstance().analytics.logContentSelection(screenName, AnalyticsInfo(action))
}

fun trackPullToRefresh(screenName: IScreenName?) {
    AppCoordinator.getInstance().analytics.logScreenEvent(screenName, EventName.pullToRefresh)
}

/**
 * Requires the coordinator instance to implement ScreenTrackingListener, or the cast throws
 * ClassCastException. Each missing item becomes "NA": submitMemberPreferences(s, "music") sends
 * one Preferences("music", "NA", "NA").
 */
fun submitMemberPreferences(screenName: IScreenName?, item1: String?, item2: String? = null, item3: String? = null) {
    (AppCoordinator.getInstance() as ScreenTrackingListener).trackScreen(listOf(Preferences(item1 ?: "NA", item2 ?: "NA", item3 ?: "NA")), screenName)
}

fun trackSwitchProperty(screenName: IScreenName?, property: String) {
    AppCoordinator.getInstance().analytics
        .logScreenEvent(screenName, EventName.switchProperty, AnalyticsInfo(property = property))
}

/**
 * ContentEvent reports its itemName as an action, and EmptyEvent counts as a pull-to-refresh.
 * ErrorEvent and null record nothing.
 */
fun trackScreenEvent(event: ScreenEvent?) {
    when(event) {
        is ScreenEvent.ContentEvent -> trackAction(event.screenName, event.itemName)
        is ScreenEvent.EmptyEvent -> trackPullToRefresh(event.screenName)
        else -> {}
    }
}

/**
 * A result group opened from a tag or category: reported as the member's browsing preference.
 */
fun trackSearchResult(screenName: IScreenName?, tag: String?, title: String?) = submitMemberPreferences(screenName, tag, title)

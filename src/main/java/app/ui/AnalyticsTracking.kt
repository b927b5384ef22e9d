package app.ui

import app.di.MemberPreferencesSubmitting
import app.di.Preferences
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.app.AppCoordinator

fun trackScreenView(screenName: IScreenName?, detailName: String? = null, auditedScreen: Boolean = false) {
    // auditedScreen defaults to false, so screens are unaudited unless stated.
    AppCoordinator.getInstance().analytics.logViewItem(screenName, AnalyticsInfo(detailName = detailName, IsAuditedScreen = auditedScreen))
}

fun trackAction(screenName: IScreenName?, action: String?) {
    AppCoordinator.getInstance().analytics.logContentSelection(screenName, AnalyticsInfo(action))
}

fun trackPullToRefresh(screenName: IScreenName?) {
    AppCoordinator.getInstance().analytics.logScreenEvent(screenName, EventName.pullToRefresh)
}

fun submitMemberPreferences(screenName: IScreenName?, item1: String?, item2: String? = null, item3: String? = null) {
    (AppCoordinator.getInstance() as MemberPreferencesSubmitting).trackScreen(listOf(Preferences(item1 ?: "NA", item2 ?: "NA", item3 ?: "NA")), screenName)
}

fun trackSwitchProperty(screenName: IScreenName?, property: String) {
    AppCoordinator.getInstance().analytics
        .logScreenEvent(screenName, EventName.switchProperty, data = AnalyticsInfo(PGPI = property))
}

fun trackScreenEvent(event: ScreenEvent?) {
    // EmptyEvent is logged as pull-to-refresh; Error events and null are not tracked.
    when(event) {
        is ScreenEvent.Content -> trackAction(event.screenName, event.itemName)
        is ScreenEvent.EmptyEvent -> trackPullToRefresh(event.screenName)
        else -> {}
    }
}

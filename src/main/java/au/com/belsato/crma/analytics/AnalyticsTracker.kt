package au.com.belsato.crma.analytics

import app.analytics.EventReporter

class AnalyticsTracker {

    /**
     * Sends with no screen, so the event has no screen context.
     */
    fun logEvent(eventName: EventName, params: AnalyticsInfo?) {
        EventReporter(null, eventName, params).track()
    }

    fun logScreenEvent(screenName: IScreenName?, eventName: EventName, params: AnalyticsInfo? = null) {
        EventReporter(screenName, eventName, params).track()
    }

    /**
     * The name most callers use for logScreenEvent.
     */
    fun track(screenName: IScreenName?, eventName: EventName, params: AnalyticsInfo? = null) {
        logScreenEvent(screenName, eventName, params)
    }

    fun logContentSelection(screenName: IScreenName?, params: AnalyticsInfo?) {
        logScreenEvent(screenName, EventName.selectContent, params)
    }

    /**
     * Always reports selectContent, with the button's value as the only parameter.
     */
    fun logLoginCtaSelection(screen: IScreenName, analyticButton: LoginCTAName) {
        val params = AnalyticsInfo(
            contentName = analyticButton.value
        )
        logScreenEvent(screen, EventName.selectContent, params)
    }

    fun logViewItem(screenName: IScreenName?, params: AnalyticsInfo? = null) {
        logScreenEvent(screenName, EventName.viewItem, params)
    }

    /**
     * The content name depends on both the action and the screen, and the method is always open.
     */
    fun logPermissionSelection(screen: PrimerScreen, action: PermissionCTA) {
        val params = AnalyticsInfo(
            contentName = action.forScreen(screen),
            method = AnalyticsInfo.Method.open
        )
        logScreenEvent(screen, EventName.selectContent, params)
    }

    fun logSelectContent(screenName: IScreenName?, params: AnalyticsInfo?) {
        logScreenEvent(screenName, EventName.selectContent, params)
    }
}

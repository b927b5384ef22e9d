/*
 * Sends analytics events, each of which ends as a new EventReporter built from a screen (or null),
 * an event name and optional AnalyticsInfo, on which track() is called. Most methods are aliases
 * that lead either to logViewItem, which sends viewItem, or to logContentSelection, which sends
 * selectContent, and both of these pass through logScreenEvent. The tracker holds no state, so its
 * calls can come in any order.
 */
package au.com.belsato.crma.analytics

import app.analytics.EventReporter

class AnalyticsTracker {

    fun logEvent(eventName: EventName, params: AnalyticsInfo?) {
        // Unlike logScreenEvent, this passes null as the screen, so the event is tied to no
        // screen.
        EventReporter(null, eventName, params).track()
    }

    fun logScreenEvent(screenName: IScreenName?, eventName: EventName, params: AnalyticsInfo? = null) {
        // Every method below ends here. A fresh EventReporter is built for each call, so nothing
        // is carried from one event to the next.
        EventReporter(screenName, eventName, params).track()
    }

    /**
     * The name most callers use for logScreenEvent.
     */
    fun track(screenName: IScreenName?, eventName: EventName, params: AnalyticsInfo? = null) {
        logScreenEvent(screenName, eventName, params)
    }

    /**
     * A screen shown (viewItem), as the login and onboarding screens name it.
     */
    fun trackScreen(screenName: IScreenName?, params: AnalyticsInfo? = null) {
        logViewItem(screenName, params)
    }

    fun logScreen(screenName: IScreenName?, params: AnalyticsInfo? = null) {
        logViewItem(screenName, params)
    }

    fun trackNamedScreen(screenName: IScreenName?, params: AnalyticsInfo? = null) {
        logViewItem(screenName, params)
    }

    /**
     * A tap on the screen (selectContent), as the login and onboarding screens name it.
     */
    fun trackAction(screenName: IScreenName?, params: AnalyticsInfo?) {
        logContentSelection(screenName, params)
    }

    fun logAction(screenName: IScreenName?, params: AnalyticsInfo?) {
        logContentSelection(screenName, params)
    }

    /**
     * Same as trackLoginCta: both call logLoginCtaSelection.
     */
    fun trackCtaClick(screen: IScreenName, analyticButton: LoginCTAName) {
        logLoginCtaSelection(screen, analyticButton)
    }

    fun logContentSelection(screenName: IScreenName?, params: AnalyticsInfo?) {
        logScreenEvent(screenName, EventName.selectContent, params)
    }

    fun logLoginCtaSelection(screen: IScreenName, analyticButton: LoginCTAName) {
        // Only contentName is filled in. For example, a button whose value is "sign_in" sends
        // selectContent with contentName "sign_in".
        val params = AnalyticsInfo(
            contentName = analyticButton.value
        )
        logScreenEvent(screen, EventName.selectContent, params)
    }

    fun logViewItem(screenName: IScreenName?, params: AnalyticsInfo? = null) {
        logScreenEvent(screenName, EventName.viewItem, params)
    }

    fun logPermissionSelection(screen: PrimerScreen, action: PermissionCTA) {
        // contentName comes from the action as rendered for this screen, and the method is always
        // open. The event is selectContent.
        val params = AnalyticsInfo(
            contentName = action.forScreen(screen),
            method = AnalyticsInfo.Method.open
        )
        logScreenEvent(screen, EventName.selectContent, params)
    }

    fun logSelectContent(screenName: IScreenName?, params: AnalyticsInfo?) {
        logScreenEvent(screenName, EventName.selectContent, params)
    }

    fun logSelectContent(screenName: IScreenName?) {
        // For a selection with no details, this sends selectContent with null params.
        logSelectContent(screenName, null)
    }

    //region Names the screens use for the calls above

    fun logEvent(screenName: IScreenName?, item: EventName, logDetails: AnalyticsInfo? = null) {
        // Differs from the two-argument logEvent above in taking a screen first, so the event is
        // sent against that screen.
        logScreenEvent(screenName, item, logDetails)
    }

    fun trackEvent(mainNavigationItem: IScreenName?, name: EventName, analyticsInfo: AnalyticsInfo? = null) {
        // This overload sends the given event name. The overload below, which takes no EventName,
        // always sends selectContent.
        logScreenEvent(mainNavigationItem, name, analyticsInfo)
    }

    /**
     * A tap on an item of the screen: a content selection.
     */
    fun trackEvent(screenName: IScreenName?, params: AnalyticsInfo?) {
        logContentSelection(screenName, params)
    }

    /**
     * The screen shows another state of its content (e.g. another tier): an item view.
     */
    fun trackStateChange(screenName: IScreenName?, params: AnalyticsInfo?) {
        logViewItem(screenName, params)
    }

    fun trackClick(screenName: IScreenName?, params: AnalyticsInfo?) {
        logContentSelection(screenName, params)
    }

    fun trackScreenView(screenName: IScreenName?, params: AnalyticsInfo? = null) {
        logViewItem(screenName, params)
    }

    /**
     * Same as trackCtaClick.
     */
    fun trackLoginCta(screen: IScreenName, analyticButton: LoginCTAName) {
        logLoginCtaSelection(screen, analyticButton)
    }

    fun logScreenView(screen: IScreenName?, params: AnalyticsInfo? = null) {
        logViewItem(screen, params)
    }

    //endregion
}

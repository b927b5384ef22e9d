/*
 * Logs contact-screen analytics through the app-wide tracker, tagging events with the session's
 * tag and deep-link flag. trackScreen records the current screen in iScreenName, which trackEvent
 * and trackPopUp then reuse. Because of that, trackEvent logs nothing until a non-null screen has
 * been tracked.
 */
package app.contact

import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorTypes
import au.com.belsato.crma.feature.contact.presentation.upload.UpdateDetailsState
import au.com.belsato.crma.feature.contact.presentation.upload.toInvalidString

class ContactScreenTracker(private val args: SessionInfo) {

    var iScreenName: ContactDetailScreen? = null

    /** The screen last tracked, as the address search reads it. */
    fun getScreenName(): ContactDetailScreen? = iScreenName
    private val tracker = AppCoordinator.Companion.instance().analyticsTracker()

    fun trackEvent(info: AnalyticsInfo?) {
        iScreenName?.let {
            info?.let { data -> tracker.logContentSelection(it, data) }
        }
    }

    fun trackUploadError(action: UpdateDetailsState.DetailsError) {
        // Logs against a fixed error screen with the General response, independent of iScreenName.
        val errorCodeStr = toInvalidString(action)
        val errorResponse = ErrorTypes.General.rawValue

        val data = AnalyticsInfo(
            errorCode = errorCodeStr,
            errorResponse = errorResponse
        )

        ContactDetailScreen.ErrorVerificationScreen.apply {
            setFromScreen(args.tag)
            tracker.logScreenEvent(this, EventName.appError, data)
        }
    }

    /**
     * Also sets main on the screen object and the deep-link flag on info, so a caller's
     * AnalyticsInfo is changed. A null screen is still logged.
     */
    fun trackScreen(screen: ContactDetailScreen?, info: AnalyticsInfo? = null) {
        iScreenName = screen
        iScreenName?.main = args.tag

        val data = info ?: AnalyticsInfo()
        data.setDeepLink(args.isEnabled)
        tracker.logViewItem(iScreenName, data)
    }

    /**
     * Tracks a pop-up on the current screen.
     */
    fun trackPopUp(popUpName: String): AnalyticsInfo = AnalyticsInfo(popUp = popUpName).also {
        // Re-logs the current screen with the pop-up info and returns that same object, with its
        // deep-link flag already set.
        trackScreen(iScreenName, it)
    }
}

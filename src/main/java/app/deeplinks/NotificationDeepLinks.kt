package app.deeplinks

import android.content.Intent
import android.net.Uri
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.AnalyticsMapper
import au.com.belsato.crma.analytics.NotificationScreen
import au.com.belsato.crma.app.AppCoordinator

/**
 * The index must not be negative. An index past the end returns null, for example index 2 on /a/b.
 */
fun Uri.getPathSegment(index: Int): String? {
    val pathSegments = this.pathSegments
    return if (pathSegments.size > index) {
        pathSegments[index]
    } else {
        null
    }
}

/**
 * The path helpers above for callers that name this file.
 */
object NotificationDeepLinks {
    fun getPathSegment(uri: Uri?, index: Int): String? = uri?.getPathSegment(index)
}

/**
 * Handles and sends analytics when a push notification opens the app
 */
fun Intent.handlePushNotification() {
    // Only intents with notification_push set to true are tracked. A missing extra counts as
    // false.
    if (getBooleanExtra("notification_push", false)) {
        // Launched from Push notification
        val analyticsInfo = AnalyticsInfo(
            push = true,
            bundleKeys = AnalyticsMapper.getBundleKeys(this)
        )
        AppCoordinator.instance().analytics().trackScreen(NotificationScreen.Notification, analyticsInfo)
    }
}

/*
 * Extension that navigates only when the current destination defines the requested action. It
 * logs, rather than throws, any exception raised by the attempt.
 */
package navigation.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

import app.analytics.AnalyticsTracker

import au.com.belsato.crma.analytics.EventName

fun NavController.navigateSafely(direction: NavDirections) {
    try {
        // When there is no current destination, or it lacks this action id, the call does nothing.
        val action = currentDestination?.getAction(direction.actionId)
        if (action != null) {
            navigate(direction)
        }
    } catch (e: Exception) {
        // The exception is swallowed and logged as an app error with its class name and message,
        // and the message may be null.
        AnalyticsTracker.logEvent(
            EventName.appError.analyticsName,
            mapOf(
                "error_type" to e.javaClass.simpleName,
                "error_log" to e.message
            )
        )
    }
}

/*
 * Builds the analytics payloads for the identity-verification flow. One function returns an
 * AnalyticsInfo for the caller to send. The other computes elapsed time from a stored outcome and
 * sends the EngagementIDVReV event itself. Both use the same duration, idv_attempt_count,
 * session_id and screen_name keys.
 */
package analytics2

import analytics3.ScreenNameMapper
import analytics3.getScreenName
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName

object AnalyticsEvents {

    /**
     * Builds IDV analytics info with the duration, attempt count, session ID
     * and, when available, the screen name.
     */
    fun idvDurationInfo(
        duration: Long,
        flowAttemptCount: String,
        sessionId: String,
        screenName: IScreenName?
    ): AnalyticsInfo {

        val attributes = mutableMapOf<String, String>().apply {
            put("duration", duration.toString())
            put("idv_attempt_count", flowAttemptCount)
            put("session_id", sessionId)
            // screen_name is left out entirely when screenName is null or its getScreenName()
            // returns null, so no empty value is sent.
            screenName?.let { it.getScreenName()?.let { name -> put("screen_name", name) } }
        }
        return AnalyticsInfo(anyMap = attributes)
    }

    fun trackIdvOutcome(
        data: RegistrationOutcomeStore,
        screenName: IScreenName
    ) {
        // This is data.timestamp subtracted from the current time in milliseconds, so a timestamp
        // 4500 ms in the past gives "4500". Below, screen_name comes from
        // ScreenNameMapper.categoryOf instead of getScreenName.
        val durationTime = (System.currentTimeMillis() - data.timestamp).toString()
        AnalyticsHelperBase().trackEvent(
            screenName,
            EventName.EngagementIDVReV,
            AnalyticsInfo(
                anyMap = mutableMapOf(
                    "duration" to durationTime,
                    "idv_attempt_count" to data.flowAttemptCount,
                    "screen_name" to ScreenNameMapper.categoryOf(screenName),
                    "session_id" to data.flowSessionId,
                    "outcome" to data.outcome.reportingValue
                )
            )
        )
    }
}

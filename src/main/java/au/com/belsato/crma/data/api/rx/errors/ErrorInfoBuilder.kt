package au.com.belsato.crma.data.api.rx.errors

import au.com.belsato.crma.analytics.AnalyticsInfo

/**
 * The error details of [throwable] for an appError event (see ErrorAnalytics.buildAnalyticsInfo),
 * with [errorCode] in place of the codes read from the response when it is given.
 */
fun buildAnalyticsInfo(
    throwable: Throwable?,
    method: String? = null,
    errorLog: String? = null,
    errorCode: String? = null
): AnalyticsInfo {
    val info = ErrorAnalytics.buildAnalyticsInfo(throwable, method, errorLog)
    if (errorCode != null) {
        info.errorCode = errorCode
    }
    return info
}

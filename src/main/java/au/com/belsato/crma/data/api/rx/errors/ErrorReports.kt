package au.com.belsato.crma.data.api.rx.errors

import au.com.belsato.crma.analytics.IScreenName

/**
 * Reports [exception] as an appError event for [screen]; [containerName] names what failed (the
 * structured-content container, or the call) and is reported as the method.
 */
fun reportErrorWithDefaults(
    exception: Throwable?,
    screen: IScreenName? = null,
    containerName: String? = null
) {
    ErrorAnalytics.reportError(exception, screen, containerName, null)
}

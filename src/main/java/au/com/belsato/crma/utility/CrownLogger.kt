package au.com.belsato.crma.utility

import timber.log.Timber

/**
 * A centralized logger for the Crown app.
 *
 * This object provides a simple, consistent way to log information, warnings, and
 * errors. It forwards to the tagged logger of the logging library and
 * includes a master switch to control whether logs are visible.
 */
object CrownLogger {

    /**
     * A master flag to enable or disable all logging.
     */
    private val isShow = false

    private val tagName = "LogCrown"

    /**
     * Logs a debug message.
     */
    fun logDebug(tag: String, message: String) {
        if (isShow) {
            Timber.tag(tag).d(message)
        }
    }

    /**
     * Logs an informational message.
     *
     * @param tag The tag for the log entry, typically identifying the source.
     * @param message The message to log.
     */
    fun logInfo(tag: String, message: String) {
        // isShow is a constant false, so every method here returns without logging. Callers still
        // build their message strings before the call, so they pay for formatting anyway.
        if (isShow) {
            Timber.tag(tag).i(message)
        }
    }

    /**
     * Logs a warning message.
     *
     * @param tag The tag for the log entry.
     * @param message The warning message to log.
     * @param throwable An optional throwable to include with the warning, providing stack trace context.
     */
    fun logWarning(tag: String, message: String, throwable: Throwable?) {
        if (isShow) {
            Timber.tag(tag).w(throwable, message)
        }
    }

    /**
     * Logs an error message.
     *
     * @param tag The tag for the log entry.
     * @param message The error message to log.
     * @param error An optional throwable to include with the error, providing stack trace context.
     */
    fun logError(tag: String, message: String, error: Throwable? = null) {
        // error defaults to null so an error can be logged without a throwable.
        if (isShow) {
            Timber.tag(tag).e(error, message)
        }
    }
}

package app.logging

import android.util.Log
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.MissingFormatArgumentException

/**
 * Android implementation of [Logger] which uses [android.util.Log] to handle logging
 * operations.
 */
class AndroidLogger
/**
 * Create an AndroidLogger instance.
 */
    : Logger {
    /**
     * API calls.
     */
    private var apiCalls: ArrayList<String> = ArrayList<String>()

    /**
     * SimpleDateFormat for log calls.
     */
    private val dateformat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

    /**
     * Record the API call in a list.
     *
     * @param message Log message that may contain API prefix.
     */
    private fun recordApiCall(message: String?) {
        // Only messages that begin with "API" are recorded. A null message, or one with "API"
        // later in the text, is skipped. Nothing in this class removes entries, so the list grows
        // with each recorded call.
        if (message != null && message.indexOf("API") == 0) {
            val timeStamp = dateformat.format(Date())
            apiCalls.add(timeStamp + " " + message)
        }
    }

    /**
     * Log a message.
     *
     * @param tag  Tag
     * @param message Log message.
     * @param args    Arguments for the log message.
     */
    override fun d(tag: String?, message: String?, vararg args: Any?) {
        // The raw message is recorded before its arguments are substituted, so stored entries keep
        // their placeholders.
        recordApiCall(message)
        Log.d(tag, this.formatMessage(message, *args))
    }

    /**
     * Log a message.
     *
     * @param tag  Tag
     * @param message Log message.
     * @param args    Arguments for the log message.
     */
    override fun e(tag: String?, message: String?, vararg args: Any?) {
        recordApiCall(message)
        Log.e(tag, this.formatMessage(message, *args))
    }

    /**
     * Log a message.
     *
     * @param tag  Tag
     * @param message Log message.
     * @param args    Arguments for the log message.
     */
    override fun i(tag: String?, message: String?, vararg args: Any?) {
        recordApiCall(message)
        Log.i(tag, this.formatMessage(message, *args))
    }

    /**
     * Log a message.
     *
     * @param tag  Tag
     * @param message Log message.
     * @param args    Arguments for the log message.
     */
    override fun w(tag: String?, message: String?, vararg args: Any?) {
        recordApiCall(message)
        Log.w(tag, this.formatMessage(message, *args))
    }

    /**
     * Log a message.
     *
     * @param tag  Tag
     * @param message Log message.
     * @param args    Arguments for the log message.
     */
    override fun e(throwable: Throwable?, tag: String?, message: String?, vararg args: Any?) {
        recordApiCall(message)
        Log.e(tag, this.formatMessage(message, *args), throwable)
    }

    /**
     * Log a message.
     *
     * @param tag  Tag
     * @param message Log message.
     * @param args    Arguments for the log message.
     */
    override fun w(throwable: Throwable?, tag: String?, message: String?, vararg args: Any?) {
        recordApiCall(message)
        Log.w(tag, this.formatMessage(message, *args), throwable)
    }

    /**
     * Format the log message using args.
     *
     * @param format Log message and placeholder for values.
     * @param args   Arguments for the log message.
     *
     * @return Log message.
     */
    protected fun formatMessage(format: String?, vararg args: Any?): String {
        try {
            // With no arguments, the message is returned without going through String.format, so a
            // literal % in it is not read as a specifier.
            if (args.size > 0 && format != null) {
                return String.format(format, *args)
            } else {
                return format.toString()
            }
        } catch (exception: MissingFormatArgumentException) {
            // If there are fewer arguments than placeholders, the unformatted message is logged
            // instead. Other format errors, such as a type mismatch, are not caught here.
            return format!!
        }
    }
}

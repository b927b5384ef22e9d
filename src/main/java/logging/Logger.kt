package logging

import android.util.Log
import app.logging.AndroidLogger

private const val DEFAULT_TAG = "CrownApp"

/**
 * The app's logger. Use it through its companion (`Logger.log(...)`, also reachable as
 * `Logger.instance`, `Logger.shared` and `Logger.Default`), or through a tagged logger from
 * [tag]/[withTag].
 *
 * A message may be any value: a Throwable is written with its stack trace, anything else as its
 * string. A string message with args is a format string (`Logger.debug("state -> %s", state)`).
 * Messages go to the platform log through [AndroidLogger]; there is no switch that silences
 * them.
 */
open class Logger(private val tagName: String = DEFAULT_TAG) {

    /** A logger that writes under [tag]. */
    fun tag(tag: String): Logger = Logger(tag)

    fun withTag(tag: String): Logger = tag(tag)

    // Information
    fun log(message: Any?, vararg args: Any?) = emit(Log.INFO, null, message, args)

    fun info(message: Any?, vararg args: Any?) = emit(Log.INFO, null, message, args)

    fun normal(message: Any?, vararg args: Any?) = emit(Log.INFO, null, message, args)

    fun write(message: Any?, vararg args: Any?) = emit(Log.INFO, null, message, args)

    fun i(message: Any?, vararg args: Any?) = emit(Log.INFO, null, message, args)

    // Debug
    fun debug(message: Any?, vararg args: Any?) = emit(Log.DEBUG, null, message, args)

    fun d(message: Any?, vararg args: Any?) = emit(Log.DEBUG, null, message, args)

    // Warnings
    fun warn(message: Any?, vararg args: Any?) = emit(Log.WARN, null, message, args)

    fun w(message: Any?, vararg args: Any?) = emit(Log.WARN, null, message, args)

    // Errors
    fun error(message: Any?, vararg args: Any?) = emit(Log.ERROR, null, message, args)

    fun e(message: Any?, vararg args: Any?) = emit(Log.ERROR, null, message, args)

    fun e(throwable: Throwable?, message: String?, vararg args: Any?) =
        emit(Log.ERROR, throwable, message, args)

    fun fatal(message: Any?, vararg args: Any?) = emit(Log.ERROR, null, message, args)

    fun logError(message: Any?, vararg args: Any?) = emit(Log.ERROR, null, message, args)

    fun logException(throwable: Throwable?) = emit(Log.ERROR, throwable, null, emptyArray())

    fun reportException(throwable: Throwable?) = emit(Log.ERROR, throwable, null, emptyArray())

    private fun emit(priority: Int, throwable: Throwable?, message: Any?, args: Array<out Any?>) {
        // A Throwable given as the message is logged like one given as the throwable.
        val error = throwable ?: message as? Throwable
        val text = when {
            message == null || message is Throwable -> error?.toString() ?: "null"
            else -> message.toString()
        }
        // With no args the text is passed on as it is, so a "%" in it is not read as a format.
        val formatArgs = if (message is String) args else emptyArray()
        when (priority) {
            Log.DEBUG -> sink.d(tagName, withTrace(text, error), *formatArgs)
            Log.WARN -> if (error != null) sink.w(error, tagName, text, *formatArgs) else sink.w(tagName, text, *formatArgs)
            Log.ERROR -> if (error != null) sink.e(error, tagName, text, *formatArgs) else sink.e(tagName, text, *formatArgs)
            else -> sink.i(tagName, withTrace(text, error), *formatArgs)
        }
    }

    private fun withTrace(text: String, error: Throwable?): String =
        if (error == null) text else text + "\n" + Log.getStackTraceString(error)

    /**
     * The untagged logger.
     */
    companion object : Logger(DEFAULT_TAG) {
        private val sink: app.logging.Logger = AndroidLogger()

        val instance: Logger
            get() = this

        val shared: Logger
            get() = this

        val Default: Logger
            get() = this
    }
}

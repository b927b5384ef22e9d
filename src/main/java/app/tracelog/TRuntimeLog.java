package app.tracelog;

import android.os.Build;
import android.util.Log;

/**
 * Logging helpers that prefix every tag with {@code TRuntime.}.
 */
public abstract class TRuntimeLog {
    private static final String LOG_PREFIX = "TRuntime.";
    /**
     * Tag length limit enforced below API 26. Longer prefixed tags are cut to this many
     * characters.
     */
    private static final int MAX_LOG_TAG_SIZE_IN_SDK_N = 23;

    /**
     * Logs an info message.
     *
     * @param tag    a short tag identifying the part of TRuntime creating the log call.
     * @param format the message itself that can contain formatting parameters (accepts values allowed by {@link String#format(String, Object...)}
     * @param params the parameters for the message body.
     * @see Log#i(String, String)
     * @see String#format(String, Object...)
     */
    public static void info(String tag, String format, Object params) {
        // isLoggable is checked on the final prefixed tag, so the level set for that tag decides
        // output. String.format runs only when logging is enabled.
        tag = buildTag(tag);
        if (Log.isLoggable(tag, Log.INFO)) {
            // params is a single Object, so it fills exactly one format slot, and an array is
            // passed as one value. A format with more specifiers throws
            // MissingFormatArgumentException.
            Log.i(tag, String.format(format, params));
        }
    }

    /**
     * Logs a debug message.
     *
     * @param tag    a short tag identifying the part of TRuntime creating the log call.
     * @param format the message itself that can contain formatting parameters (accepts values allowed by {@link String#format(String, Object...)}
     * @param params the parameters pertaining the message.
     * @see Log#d(String, String)
     * @see String#format(String, Object...)
     */
    public static void debug(String tag, String format, Object params) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, params));
        }
    }

    /**
     * Logs a debug message.
     *
     * @param tag    a short tag identifying the part of TRuntime creating the log call.
     * @param format the message itself that can contain formatting parameters (accepts values allowed by {@link String#format(String, Object...)}
     * @param params a list of optional parameters for the message body.
     * @see Log#d(String, String)
     * @see String#format(String, Object...)
     */
    public static void debugFormatted(String tag, String format, Object... params) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // Unlike debug, params here is spread across any number of format specifiers.
            Log.d(tag, String.format(format, params));
        }
    }

    /**
     * Logs a warn message.
     *
     * @param tag    a short tag identifying the part of TRuntime creating the log call.
     * @param format the message itself that can contain formatting parameters (accepts values allowed by {@link String#format(String, Object...)}
     * @param params the parameters pertaining the message.
     * @see Log#w(String, String)
     * @see String#format(String, Object...)
     */
    public static void warn(String tag, String format, Object params) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, params));
        }
    }

    /**
     * Logs an error message.
     *
     * @param tag    a short tag identifying the part of TRuntime creating the log call.
     * @param msg    the message itself.
     * @param thrown the exception involved in the error (can be <code>null</code>).
     * @see Log#e(String, String, Throwable)
     */
    public static void error(String tag, String msg, Throwable thrown) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, Log.ERROR)) {
            // msg is logged as is, without String.format, so percent signs need no escaping.
            Log.e(tag, msg, thrown);
        }
    }

    private static String buildTag(String tag) {
        String buildTag;
        // Below API 26 the prefixed tag is truncated, and from API 26 on it is kept whole.
        // "TRuntime." uses 9 of the 23 characters, leaving 14. For example, "ConnectionManager"
        // becomes "TRuntime.ConnectionMana". A null tag becomes "TRuntime.null".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            buildTag = truncateTag(LOG_PREFIX, tag);
        } else {
            buildTag = LOG_PREFIX + tag;
        }
        return buildTag;
    }

    private static String truncateTag(String logPrefix, String tag) {
        String buildTag;
        buildTag = logPrefix + tag;
        if (buildTag.length() > MAX_LOG_TAG_SIZE_IN_SDK_N) {
            buildTag = buildTag.substring(0, MAX_LOG_TAG_SIZE_IN_SDK_N);
        }
        return buildTag;
    }
}

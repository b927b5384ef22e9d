/*
 * Stand-in for the ID-verification SDK's exception logger (com.prinovo, a vendor SDK that no
 * public registry serves). Written from its callers in the project; it writes to logcat only.
 */
package com.prinovo.sdk.logging;

import android.util.Log;

public final class ExceptionLogger {

    private static final String TAG = "Au10";

    private ExceptionLogger() {
    }

    public static void log(Throwable throwable) {
        if (throwable != null) Log.w(TAG, throwable.toString(), throwable);
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(Throwable throwable) {
        if (throwable != null) Log.e(TAG, throwable.toString(), throwable);
    }

    public static void logMessage(String message) {
        log(message);
    }
}

/*
 * Converts minutes or seconds to milliseconds. secondsToMillis multiplies by 1000L, so 90 seconds
 * gives 90000 as a long.
 */
package app.util;

public abstract class TimeUtils {
    public static final long minutesToMillis(int min) {
        return min * 60 * 1000L;
    }
    public static final long longMinutesToMillis(long min) {
        return 1000 * 60 * min;
    }
    public static final long secondsToMillis(int seconds) {
        return seconds * 1000L;
    }
}

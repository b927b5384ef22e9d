/*
 * Reads the key status map of a DRM session and returns the remaining license and playback
 * durations as a Pair, in that order.
 */
package app.drm;

import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.exoplayer.drm.DrmSession;

import java.util.Map;

public abstract class DrmRemainingDurations {

    private static long getDurationValue(Map<?, ?> headers, String key) {
        if (headers != null) {
            try {
                String attributeValue = (String) headers.get(key);
                if (attributeValue != null) {
                    return Long.parseLong(attributeValue);
                }
            } catch (NumberFormatException ex) {
                // ignore and fallthru
            }
        }

        // A null map, a missing key or non-numeric text all yield C.TIME_UNSET; for example "3600"
        // gives 3600, but "abc" gives TIME_UNSET.
        return C.TIME_UNSET;
    }

    public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
        Map<String, String> attributes = drmSession.queryKeyStatus();
        if (attributes == null) {
            // A null status map yields null rather than a Pair of unset values.
            return null;
        }
        return new Pair<>(
                getDurationValue(attributes, "LicenseDurationRemaining"),
                getDurationValue(attributes, "PlaybackDurationRemaining")
        );
    }
}

/*
 * Holds a static DRM event hook that takes a listener, a track type and a period id but does
 * nothing.
 */
package app.drm;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public abstract class DrmEventDispatcher {
    public static void dispatchDrmEvent(DrmSessionEventListener listener, int trackType, MediaSource.MediaPeriodId mediaPeriodId) {
        // Intentionally empty.
    }
}

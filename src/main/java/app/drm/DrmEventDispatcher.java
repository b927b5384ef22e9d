package app.drm;

import androidx.media3.exoplayer.drm.h_2;
import androidx.media3.exoplayer.source.r_2;

public abstract class DrmEventDispatcher {
    /**
     * Does nothing; every argument is ignored and nothing is thrown.
     */
    public static void dispatchDrmEvent(h_2 listener, int trackType, r_2.b_2 mediaPeriodId) {
        // Intentionally empty.
    }
}

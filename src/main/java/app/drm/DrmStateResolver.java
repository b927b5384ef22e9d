package app.drm;

import androidx.media3.common.a_2;
import androidx.media3.exoplayer.drm.h_2;
import androidx.media3.exoplayer.drm.i_2;

public abstract class DrmStateResolver {
    public static i_2.b_2 resolveDrmState(
            i_2 drmSession,
            h_2.a_2 eventDispatcher,
            a_2 drmInitData
    ) {
        // Always returns this same value whatever the session, dispatcher or init data.
        return i_2.b_2.a;
    }
    /**
     * Acquire and release hooks are empty; calling them has no effect.
     */
    public static void onSessionAcquired(i_2 session) {
        // Intentionally empty.
    }
    public static void onSessionReleased(i_2 session) {
        // Intentionally empty.
    }
}

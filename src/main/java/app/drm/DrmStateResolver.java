/*
 * Placeholder DRM hooks: resolveDrmState ignores its arguments and returns the empty session
 * reference, and both lifecycle callbacks do nothing.
 */
package app.drm;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public abstract class DrmStateResolver {
    public static DrmSessionManager.DrmSessionReference resolveDrmState(
            DrmSessionManager drmSession,
            DrmSessionEventListener.EventDispatcher eventDispatcher,
            Format drmInitData
    ) {
        // Callers get EMPTY whatever Format or dispatcher they pass.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }
    public static void onSessionAcquired(DrmSessionManager session) {
        // Intentionally empty.
    }
    public static void onSessionReleased(DrmSessionManager session) {
        // Intentionally empty.
    }
}

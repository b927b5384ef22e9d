/*
 * Swaps one DRM session for another by acquiring the new one before releasing the old. Null
 * sessions are skipped, and identical references do nothing.
 */
package app.drm;

import androidx.media3.exoplayer.drm.DrmSession;

public abstract class DrmSessionReplacer {
    public static void replaceSession(DrmSession oldSession, DrmSession newSession) {
        if (oldSession == newSession) {
            return;
        }
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (oldSession != null) {
            oldSession.release(null);
        }
    }
}

/*
 * Static key-restore hook whose body is empty, so calling it has no effect.
 */
package app.drm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

public abstract class DrmKeyRestorer {
    public static void restoreKeys(
            ExoMediaDrm mediaDrm,
            byte[] sessionId,
            byte[] licenseId
    ) {
        // No-op
    }
}

package app.drm;

import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * Loading this class also initialises DrmSessionManager.DrmSessionReference through the static read below.
 */
public abstract class DrmDefaults {
    static {
        // Reads the default value when this class is initialised.
        DrmSessionManager.DrmSessionReference defaultReference = DrmSessionManager.DrmSessionReference.EMPTY;
    }

    /**
     * Empty body; calling it only forces the static block above to run once.
     */
    public static void initDefaults() { }
}

package app.drm;

import androidx.media3.exoplayer.drm.i_2;

/**
 * Loading this class also initialises i_2.b_2 through the static read below.
 */
public abstract class DrmDefaults {
    static {
        // Reads the default value when this class is initialised.
        i_2.b_2 defaultReference = i_2.b_2.a;
    }

    /**
     * Empty body; calling it only forces the static block above to run once.
     */
    public static void initDefaults() { }
}

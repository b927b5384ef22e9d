package app.drm;

import androidx.media3.exoplayer.drm.i_2;

import media.MediaEntry;

/**
 * Implementations build one session per call from the given entry.
 */
public interface DrmSessionFactory {
    i_2 createSession(MediaEntry drmData);
}

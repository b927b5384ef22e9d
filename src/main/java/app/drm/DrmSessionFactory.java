package app.drm;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import media.MediaEntry;

/**
 * Implementations build one session per call from the given entry.
 */
public interface DrmSessionFactory {
    DrmSessionManager createSession(MediaEntry drmData);
}

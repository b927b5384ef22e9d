/*
 * Contract for building a DrmSessionManager from a MediaItem.
 */
package app.drm;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.common.MediaItem;

public interface DrmSessionFactory {
    DrmSessionManager createSession(MediaItem drmData);
}

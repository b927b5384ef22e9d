/*
 * Wraps the platform PerformancePoint constructor in a static call, passing width, height and
 * frame rate through unchanged.
 */
package app.codec;

import android.media.MediaCodecInfo;

public abstract class PerformancePointFactory {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int fps) {
       return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
    }
}

/*
 * Answers every decoder query with false and ignores both arguments.
 */
package app.codec;

import androidx.media3.exoplayer.mediacodec.h_2;

public abstract class DecoderFilter {
    public static boolean isDecoderAllowed(h_2 tracker, h_2.c_2 navActions) {
        return false;
    }
}

/*
 * Stand-in for the ID-verification SDK's bitmap helpers (com.prinovo vendor SDK, not served by
 * any registry).
 */
package com.prinovo.sdk.core;

import android.graphics.Bitmap;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** A new bitmap scaled by factor in both directions (at least 1x1). */
    public static Bitmap scale(Bitmap bitmap, float factor) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() * factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}

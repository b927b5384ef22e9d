/*
 * Stand-in for the ID-verification SDK's image holder (com.prinovo vendor SDK, not served by any
 * registry). It keeps the JPEG bytes of a captured image; every bitmap read decodes a fresh
 * bitmap, so a caller that recycles its bitmap does not spoil later reads.
 */
package com.prinovo.sdk.commons;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayOutputStream;

public class ImageRepresentation {

    private final byte[] jpeg;

    protected ImageRepresentation() {
        this.jpeg = null;
    }

    public ImageRepresentation(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    /** Encodes the bitmap as a JPEG at the given quality. */
    public static ImageRepresentation fromBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return new ImageRepresentation(out.toByteArray());
    }

    /** The encoded JPEG, or null when there is none. */
    public byte[] getJpegBytes() {
        return jpeg;
    }

    public Bitmap getBitmap() {
        byte[] bytes = getJpegBytes();
        if (bytes == null || bytes.length == 0) return null;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}

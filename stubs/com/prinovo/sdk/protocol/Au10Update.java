/*
 * Stand-in for the ID-verification SDK's frame update (com.prinovo vendor SDK, not served by any
 * registry): one analysed frame of a session, handed to SessionCallback.onSessionUpdate and
 * carried by a result as its frame data. Without a camera, image (the camera frame) stays null
 * and bitmap holds the generated frame.
 */
package com.prinovo.sdk.protocol;

import android.graphics.Bitmap;
import android.graphics.PointF;
import androidx.camera.core.ImageProxy;

public class Au10Update {

    private Bitmap bitmap;
    private ImageProxy image;
    private Quad quad;
    private Bitmap rawData;

    public Au10Update() {
    }

    public Au10Update(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Copies the frame of source (its bitmap, camera image, quad and raw data). */
    public Au10Update(Au10Update source) {
        if (source != null) {
            bitmap = source.bitmap;
            image = source.image;
            quad = source.quad;
            rawData = source.rawData;
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ImageProxy getImage() {
        return image;
    }

    public void setImage(ImageProxy image) {
        this.image = image;
    }

    public Quad getQuad() {
        return quad;
    }

    public void setQuad(Quad quad) {
        this.quad = quad;
    }

    public void setQuad(PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        this.quad = new Quad(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** The full-resolution frame kept with a result, when there is one. */
    public Bitmap getRawData() {
        return rawData;
    }

    public void setRawData(Bitmap rawData) {
        this.rawData = rawData;
    }

    /** The best bitmap of this frame: the raw data when set, otherwise the analysed bitmap. */
    public Bitmap decodeFrameBitmap() {
        return rawData != null ? rawData : bitmap;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(quad=" + quad + ", bitmap="
                + (bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight()) + ")";
    }
}

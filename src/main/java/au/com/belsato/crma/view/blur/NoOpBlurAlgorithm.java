/*
 * A BitmapFilter that blurs nothing: apply returns the bitmap it receives, reset does nothing, and
 * it reports ARGB_8888 and opaque.
 */
package au.com.belsato.crma.view.blur;

import android.graphics.Bitmap;

import app.image.BitmapFilter;

class NoOpBlurAlgorithm implements BitmapFilter {

    @Override
    public void reset() {
    }

    @Override
    public Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean isOpaque() {
        return true;
    }

    @Override
    public Bitmap apply(Bitmap bitmap, float radius) {
        return bitmap;
    }
}

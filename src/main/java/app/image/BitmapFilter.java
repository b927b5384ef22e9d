package app.image;

import android.graphics.Bitmap;

/**
 * The blur algorithm a BlurView's renderer runs over the captured background.
 */
public interface BitmapFilter {

    void reset();

    Bitmap.Config getConfig();

    boolean isOpaque();

    /** Returns the blurred bitmap (may be the same instance). */
    Bitmap apply(Bitmap bitmap, float radius);
}

package app.image;

import android.graphics.drawable.Drawable;

/**
 * The settings of a BlurView, as returned by BlurView.setupWith. The default methods carry the
 * names BlurHelper.applyBlurBackground calls them by.
 */
public interface ImageRequestBuilder {

    ImageRequestBuilder withFilter(BitmapFilter imageFilter);

    ImageRequestBuilder setMutable(boolean mutable);

    ImageRequestBuilder setPlaceholder(Drawable placeholder);

    ImageRequestBuilder setScale(float scaleFactor);

    ImageRequestBuilder setDither(boolean dither);

    /** The drawable drawn under the captured background. */
    default ImageRequestBuilder setFrameClearDrawable(Drawable frameClearDrawable) {
        return setPlaceholder(frameClearDrawable);
    }

    default ImageRequestBuilder setBlurRenderer(BitmapFilter algorithm) {
        return withFilter(algorithm);
    }

    default ImageRequestBuilder setBlurRadius(float radius) {
        return setScale(radius);
    }

    default ImageRequestBuilder setBlurAutoUpdate(boolean enabled) {
        return setDither(enabled);
    }

    default ImageRequestBuilder setBlurEnabled(boolean enabled) {
        return setMutable(enabled);
    }
}

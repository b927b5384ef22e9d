/*
 * A BlurRenderer that does no work: prepare and release are empty, and draw returns true without
 * touching the canvas.
 */
package au.com.belsato.crma.view.blur;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.image.BitmapFilter;
import app.image.ImageRequestBuilder;

class NoOpBlurRenderer implements BlurRenderer {

    @Override
    public void prepare() {
    }

    @Override
    public ImageRequestBuilder withFilter(BitmapFilter imageFilter) {
        return this;
    }

    @Override
    public ImageRequestBuilder setMutable(boolean mutable) {
        return this;
    }

    @Override
    public ImageRequestBuilder setPlaceholder(Drawable placeholder) {
        return this;
    }

    @Override
    public ImageRequestBuilder setScale(float scaleFactor) {
        return this;
    }

    @Override
    public ImageRequestBuilder setDither(boolean dither) {
        return this;
    }

    @Override
    public void release(){
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }
}

package au.com.belsato.crma.view.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.image.ImageRequestBuilder;

/**
 * The frosted bar layouts put under their toolbar or buttons. This build draws it without blur:
 * setupWith hands back a NoOpBlurRenderer, whose settings are accepted and ignored, and the view
 * draws its own background and children as a FrameLayout does.
 */
public class BlurView extends FrameLayout {

    private BlurRenderer renderer = new NoOpBlurRenderer();

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts blurring the content of rootView behind this view; returns the settings. */
    public ImageRequestBuilder setupWith(ViewGroup rootView) {
        renderer.release();
        renderer = new NoOpBlurRenderer();
        renderer.prepare();
        return renderer;
    }

    @Override
    public void draw(Canvas canvas) {
        if (renderer.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        renderer.release();
    }
}

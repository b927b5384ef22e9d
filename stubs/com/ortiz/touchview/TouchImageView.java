/*
 * Stand-in for com.github.MikeOrtiz:TouchImageView, which the registry does not serve (JitPack only).
 * Only the members the app calls are here. An ImageView that zooms its image with a pinch or a
 * double tap and pans it with a drag, through the image matrix.
 */
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float currentZoom = 1f;
    private float pendingZoom = -1f;
    private float lastX;
    private float lastY;
    private OnTouchImageViewListener touchImageViewListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The jump to the other zoom level happens at once in this stub, whereas the
                // public TouchImageView animates its double-tap zoom over a short time.
                float target = currentZoom > MIN_ZOOM ? MIN_ZOOM : MAX_ZOOM;
                zoomBy(target / currentZoom, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public boolean isZoomed() {
        return currentZoom != 1f;
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.touchImageViewListener = listener;
    }

    /** Zooms around the centre of the view; before the first layout the zoom waits for it. */
    public void setZoom(float scale) {
        if (getWidth() == 0 || getHeight() == 0 || getDrawable() == null) {
            pendingZoom = scale;
            return;
        }
        fitImage();
        zoomBy(scale, getWidth() / 2f, getHeight() / 2f);
    }

    public void resetZoom() {
        pendingZoom = -1f;
        fitImage();
        notifyMove();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (getWidth() > 0 && getHeight() > 0 && drawable != null) {
            fitImage();
            applyPendingZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getDrawable() != null && w > 0 && h > 0) {
            fitImage();
            applyPendingZoom();
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (currentZoom <= MIN_ZOOM || getDrawable() == null) {
            return false;
        }
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        float imageWidth = getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X];
        if (imageWidth <= getWidth()) {
            return false;
        }
        return direction < 0 ? x < 0f : x + imageWidth > getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            // Only finger drags pan the image in this stub; the public TouchImageView also flings
            // it, so the image keeps moving after the finger lifts, and nothing here does that.
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && currentZoom > MIN_ZOOM) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    clampTranslation();
                    setImageMatrix(imageMatrix);
                    notifyMove();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(currentZoom > MIN_ZOOM || event.getPointerCount() > 1);
        }
        return true;
    }

    private void applyPendingZoom() {
        if (pendingZoom > 0f) {
            float zoom = pendingZoom;
            pendingZoom = -1f;
            zoomBy(zoom, getWidth() / 2f, getHeight() / 2f);
        }
    }

    /** Fits the whole image in the view, centred: zoom 1. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2f,
                (getHeight() - drawable.getIntrinsicHeight() * scale) / 2f);
        currentZoom = 1f;
        setImageMatrix(imageMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, currentZoom * factor));
        float applied = target / currentZoom;
        currentZoom = target;
        imageMatrix.postScale(applied, applied, focusX, focusY);
        clampTranslation();
        setImageMatrix(imageMatrix);
        notifyMove();
    }

    /** Keeps the image covering the view where it is larger, and centred where it is smaller. */
    private void clampTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float imageWidth = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float imageHeight = drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        float dx = fixOffset(values[Matrix.MTRANS_X], getWidth(), imageWidth);
        float dy = fixOffset(values[Matrix.MTRANS_Y], getHeight(), imageHeight);
        imageMatrix.postTranslate(dx, dy);
    }

    private static float fixOffset(float offset, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2f - offset;
        }
        if (offset > 0f) {
            return -offset;
        }
        if (offset + contentSize < viewSize) {
            return viewSize - (offset + contentSize);
        }
        return 0f;
    }

    private void notifyMove() {
        if (touchImageViewListener != null) {
            touchImageViewListener.onMove();
        }
    }
}

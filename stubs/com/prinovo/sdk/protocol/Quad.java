/*
 * Stand-in for the ID-verification SDK's quadrilateral (com.prinovo vendor SDK, not served by any
 * registry): four corners of a detected document or face in bitmap pixels.
 */
package com.prinovo.sdk.protocol;

import android.graphics.PointF;
import android.graphics.Rect;

public class Quad {

    private PointF topLeft = new PointF();
    private PointF topRight = new PointF();
    private PointF bottomRight = new PointF();
    private PointF bottomLeft = new PointF();

    public Quad() {
    }

    public Quad(PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public static Quad of(Rect rect) {
        return new Quad(new PointF(rect.left, rect.top), new PointF(rect.right, rect.top),
                new PointF(rect.right, rect.bottom), new PointF(rect.left, rect.bottom));
    }

    public PointF getTopLeft() { return topLeft; }
    public void setTopLeft(PointF point) { topLeft = point; }
    public PointF getTopRight() { return topRight; }
    public void setTopRight(PointF point) { topRight = point; }
    public PointF getBottomRight() { return bottomRight; }
    public void setBottomRight(PointF point) { bottomRight = point; }
    public PointF getBottomLeft() { return bottomLeft; }
    public void setBottomLeft(PointF point) { bottomLeft = point; }

    /** The bounding rectangle of the four corners. */
    public Rect getRect() {
        float left = Math.min(Math.min(topLeft.x, topRight.x), Math.min(bottomLeft.x, bottomRight.x));
        float right = Math.max(Math.max(topLeft.x, topRight.x), Math.max(bottomLeft.x, bottomRight.x));
        float top = Math.min(Math.min(topLeft.y, topRight.y), Math.min(bottomLeft.y, bottomRight.y));
        float bottom = Math.max(Math.max(topLeft.y, topRight.y), Math.max(bottomLeft.y, bottomRight.y));
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    /** True when every corner lies inside a width x height frame. */
    public boolean isWithinTheFrame(int width, int height) {
        return inside(topLeft, width, height) && inside(topRight, width, height)
                && inside(bottomRight, width, height) && inside(bottomLeft, width, height);
    }

    private static boolean inside(PointF p, int width, int height) {
        return p.x >= 0 && p.y >= 0 && p.x <= width && p.y <= height;
    }

    @Override
    public String toString() {
        return "Quad" + getRect().toShortString();
    }
}

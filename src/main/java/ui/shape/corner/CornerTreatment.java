/*
 * Base for drawing a shape corner onto a ShapePath. Subclasses supply the arc drawing for a given
 * radius.
 */
package ui.shape.corner;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public abstract class CornerTreatment {
    public CornerTreatment() {
    }

    public void addCornerPath(ShapePath shapePath, float angle, float interpolation, RectF bounds, CornerSize size) {
        // Resolves the CornerSize against the bounds first, so subclasses only deal with a plain
        // radius.
        this.addCornerArc(shapePath, angle, interpolation, size.getCornerSize(bounds));
    }

    public abstract void addCornerArc(ShapePath shapePath, float angle, float interpolation, float radius);
}

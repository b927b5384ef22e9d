/*
 * A corner size fixed at one float value, whatever the shape's bounds.
 */
package ui.shape.corner;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    private final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    /**
     * Bounds are ignored: a size of 8 returns 8 for any rectangle, even one only 4 wide.
     */
    @Override
    public float getCornerSize(RectF bounds) {
        return this.size;
    }

    public float getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        } else {
            AbsoluteCornerSize otherSize = (AbsoluteCornerSize)o;
            return this.size == otherSize.size;
        }
    }

    @Override
    public int hashCode() {
        // Boxes the float into an array, so the hash follows Float's hash of the value.
        return Arrays.hashCode(new Object[]{this.size});
    }
}

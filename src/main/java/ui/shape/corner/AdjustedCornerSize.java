/*
 * A corner size that adds a fixed offset to another CornerSize and never goes below zero. Nested
 * adjustments are merged at construction, so each instance wraps a size that is not itself an
 * AdjustedCornerSize.
 */
package ui.shape.corner;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
    private final CornerSize other;
    private final float adjustment;

    public AdjustedCornerSize(float adjustment, CornerSize other) {
        // Flatten nested adjustments into a single one.
        while(other instanceof AdjustedCornerSize) {
            // For example, adjustment 2 over an adjustment of 3 on size S stores adjustment 5
            // around S, so equals compares the flattened forms.
            adjustment += ((AdjustedCornerSize)other).adjustment;
            other = ((AdjustedCornerSize)other).other;
        }

        this.other = other;
        this.adjustment = adjustment;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Clamped at zero: an inner size of 4 with adjustment -6 gives max(0, -2) = 0.
        return Math.max(0.0F, this.other.getCornerSize(bounds) + this.adjustment);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdjustedCornerSize)) {
            return false;
        } else {
            AdjustedCornerSize that = (AdjustedCornerSize)o;
            return this.other.equals(that.other) && this.adjustment == that.adjustment;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.other, this.adjustment});
    }
}

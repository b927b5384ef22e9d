/*
 * A corner size that uses a target value but shrinks it to fit the bounds, never going above half
 * of the shorter side. It can be built from an AbsoluteCornerSize's value.
 */
package ui.shape.corner;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class CappedCornerSize implements CornerSize {
    private final float target;

    public CappedCornerSize(float target) {
        this.target = target;
    }

    public static CappedCornerSize fromAbsolute(AbsoluteCornerSize absoluteCornerSize) {
        return new CappedCornerSize(absoluteCornerSize.getSize());
    }

    private static float halfMinSide(RectF bounds) {
        return Math.min(bounds.width() / 2.0F, bounds.height() / 2.0F);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // For example, target 20 on a 30 by 100 rectangle gives min(20, min(15, 50)) = 15, while
        // target 10 stays 10.
        return Math.min(this.target, halfMinSide(bounds));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CappedCornerSize)) {
            return false;
        } else {
            CappedCornerSize that = (CappedCornerSize)o;
            return this.target == that.target;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.target});
    }
}

/*
 * Immutable float width and height pair with value-based equality, hashing and a conversion to an
 * Android Point at its centre.
 */
package au.com.belsato.crma.utility;

import android.graphics.Point;

public final class ScreenSize {
    private final float height;
    private final float width;

    /**
     * Takes width first and height second, the reverse of the field declaration order.
     */
    public ScreenSize(float width, float height) {
        this.height = height;
        this.width = width;
    }


    public final Point toPoint() {
        // Halves each side, then truncates toward zero: 1081 by 1921 gives Point(540, 960).
        return new Point( (int) (getWidth() / 2) , (int) (getHeight() / 2));
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ScreenSize)) {
            return false;
        } else {
            ScreenSize that = (ScreenSize) object;
            // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, which
            // matches the floatToIntBits values used in hashCode.
            if (Float.compare(this.width, that.width) != 0) {
                return false;
            } else {
                return Float.compare(this.height, that.height) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Float.floatToIntBits(this.width);
        result = 31 * result + Float.floatToIntBits(this.height);
        return result;
    }

    @Override
    public String toString() {
        return "SizeScreen(width=" + this.width + ", height=" + this.height + ")";
    }
}

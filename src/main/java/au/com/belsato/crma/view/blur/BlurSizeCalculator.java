/*
 * Works out the bitmap size used to blur a view. Each dimension is divided by the scale factor and
 * rounded up, and the width is then raised to a multiple of 64. The height follows the effective
 * width ratio, so the aspect ratio holds. isZeroSize reports when either side would scale to 0.
 * The result is an immutable BlurSize that carries the effective scale factor.
 */
package au.com.belsato.crma.view.blur;

public class BlurSizeCalculator {

    private static final int ROUNDING_VALUE = 64;
    private final float scaleFactor;

    public BlurSizeCalculator(final float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    private int scaleDimension(float value) {
        // Rounds up, so any positive size scales to at least 1; for example, 100 with factor 8
        // gives ceil(12.5) = 13.
        return (int) Math.ceil(value / this.scaleFactor);
    }

    private int roundToMultiple(int value) {
        int mod = value % ROUNDING_VALUE;
        // Raises the value to the next multiple of 64 unless it already is one: 13 becomes 13 - 13
        // + 64 = 64, and 128 stays 128.
        return mod == 0 ? value : value - mod + ROUNDING_VALUE;
    }

    boolean isZeroSize(int width, int height) {
        return scaleDimension(height) == 0 || scaleDimension(width) == 0;
    }

    /**
     * A width of 0 gives a bitmap width of 0, and the factor 0/0 is NaN; isZeroSize reports that
     * case.
     */
    BlurSize calculateBlurSize(int originalViewWidth, int originalViewHeight) {
        // The scaled width is rounded up to a multiple of 64; the height keeps the aspect ratio
        int bitmapWidth = roundToMultiple(scaleDimension(originalViewWidth));

        // Rounding makes the effective factor differ from the requested one. With width 1080,
        // height 1920 and factor 8: 1080/8 = 135 rounds up to 192, the factor becomes 1080/192 =
        // 5.625, and the height is ceil(1920/5.625) = 342.
        float scaleFactorWidth = originalViewWidth / (float) bitmapWidth;
        int bitmapHeight = (int) Math.ceil(originalViewHeight / scaleFactorWidth);
        return new BlurSize(bitmapWidth, bitmapHeight, scaleFactorWidth);
    }

    static class BlurSize {
        final int width;
        final int height;
        final float scaleFactor;

        BlurSize(int width, int height, float scaleFactor) {
            this.width = width;
            this.height = height;
            this.scaleFactor = scaleFactor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            BlurSize size = (BlurSize) obj;
            if (width != size.width) return false;
            if (height != size.height) return false;
            return Float.compare(size.scaleFactor, scaleFactor) == 0;
        }

        @Override
        public int hashCode() {
            int result = width;
            result = 31 * result + height;
            // The != test is false for both +0.0f and -0.0f, so both hash to 0. equals uses
            // Float.compare and treats them as different, which hashCode allows.
            result = 31 * result + (scaleFactor != +0.0f ? Float.floatToIntBits(scaleFactor) : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Size{" +
                    "width=" + width +
                    ", height=" + height +
                    ", scaleFactor=" + scaleFactor +
                    '}';
        }
    }
}

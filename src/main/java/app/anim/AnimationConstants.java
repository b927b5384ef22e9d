/*
 * Shared animation helpers: a fixed set of reusable interpolator instances, linear interpolation
 * for floats and ints, and a clamped range mapping that turns its input into a fraction and passes
 * it to the float interpolation.
 */
package app.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationConstants {


    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator EASE_IN_OUT_INTERPOLATOR = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final TimeInterpolator EASE_IN_INTERPOLATOR = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    public static final TimeInterpolator EASE_OUT_INTERPOLATOR = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();


    /**
     * The result is not clamped, so a fraction outside 0..1 extrapolates; for example, lerp(10,
     * 20, 1.5) gives 25.
     */
    public static float lerp(float fromValue, float toValue, float fraction) {
        return fromValue + fraction * (toValue - fromValue);
    }

    // Maps currentFrom from the range [fromX, fromY] onto [fromStart, fromEnd], clamped at both ends
    public static float mapRange(float fromStart, float fromEnd, float fromX, float fromY, float currentFrom) {
        if (currentFrom <= fromX) {
            return fromStart;
        } else if (currentFrom >= fromY) {
            return fromEnd;
        } else {
            // For example, mapping 15 from [10, 20] onto [0, 100] gives a fraction of 0.5 and a
            // result of 50. Because of the branches above, fromX equal to fromY never reaches this
            // division.
            float currentPercentage = (currentFrom - fromX) / (fromY - fromX);
            return lerp(fromStart, fromEnd, currentPercentage);
        }
    }

    public static int lerpInt(int fromValue, int toValue, float fraction) {
        // Only the change is rounded, so lerpInt(0, 10, 0.25) gives 0 + round(2.5) = 3.
        return fromValue + Math.round(fraction * (toValue - fromValue));
    }
}

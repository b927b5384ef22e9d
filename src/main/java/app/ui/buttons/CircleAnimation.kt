package app.ui.buttons

import android.view.animation.Animation
import android.view.animation.Transformation
import au.com.belsato.crma.view.CircleView

/**
 * Sweeps the arc of a [CircleView] from its current angle to [newAngle] degrees over the
 * animation's duration.
 */
class CircleAnimation(
    private val circle: CircleView,
    private val newAngle: Int
) : Animation() {

    private val oldAngle = circle.angle

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        circle.angle = oldAngle + (newAngle - oldAngle) * interpolatedTime
        circle.requestLayout()
        circle.invalidate()
    }
}

/*
 * Draws an endlessly sliding two-tone gradient strip. Two child views carry mirrored left-to-right
 * gradients and are shifted sideways together by one looping ValueAnimator. The animator is built
 * only after the first layout pass, once the width is known, and it calls updateTranslations on
 * every frame. Attaching to the window restarts the animator if it is not running, and detaching
 * cancels it.
 */
package au.com.belsato.crma.rewards.redesign.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import au.com.belsato.crma.R
import kotlin.random.Random

class MyHorizontalProgress(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Each instance picks a duration between 1500 and 2099 ms, so separate instances run at
     * different speeds.
     */
    private val animationDuration = Random.nextInt(0, 600) + 1500

    private lateinit var one: View
    private lateinit var two: View

    private var laidOutWidth = 0

    private val startColor = ContextCompat.getColor(context, R.color.animation_start)
    private val endColor = ContextCompat.getColor(context, R.color.animation_end)

    private val updateListener = ValueAnimator.AnimatorUpdateListener { updateTranslations(it) }

    private var animator: ValueAnimator? = null

    init {
        inflate(context, R.layout.view_animated_gradient, this)

        one = findViewById(R.id.one)
        two = findViewById(R.id.two)

        val oneDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )

        val twoDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(endColor, startColor)
        )

        ViewCompat.setBackground(one, oneDrawable)
        ViewCompat.setBackground(two, twoDrawable)

        // Runs once. It reads the laid-out width, animates 0 up to twice that width, then removes
        // itself so later layouts do not build another animator.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                laidOutWidth = width
                animator = ValueAnimator.ofInt(0, laidOutWidth * 2).apply {
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    duration = animationDuration.toLong()
                    addUpdateListener(updateListener)
                    start()
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * View one starts a full width to the left and slides right. With width 300: value 0 → -300,
     * 300 → 0, 600 → 300.
     */
    private fun computeOneOffset(width : Int, value : Int) : Int {
        return -1 * width + value
    }

    private fun computeTwoOffset(width: Int, value : Int) : Int {
        // View two slides right from 0 until value passes width, then jumps left by twice the
        // width. With width 300: value 300 → 300, 301 → -299, 600 → 0.
        return if (value > width) -2 * width + value else value
    }

    private fun updateTranslations(valueAnimator: ValueAnimator) {
        val currentValue = valueAnimator.animatedValue as Int
        one.translationX = computeOneOffset(laidOutWidth,currentValue).toFloat()
        two.translationX = computeTwoOffset(laidOutWidth,currentValue).toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before the first layout, animator is null, so nothing happens here. Otherwise this
        // restarts only an animator that is not already started.
        animator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops frame updates while the view is off screen.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

}

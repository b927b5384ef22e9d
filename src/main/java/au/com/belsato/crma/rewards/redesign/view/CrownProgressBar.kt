/*
 * A ProgressBar that animates itself, with linear timing over 700 ms, from a start value to the
 * progress already set on it.
 */
package au.com.belsato.crma.rewards.redesign.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

class CrownProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ProgressBar(context, attrs, defStyle) {

    /**
     * Callers set max and progress first, because the current progress is read as the target. For
     * example, with max 100 and progress 40, the bar runs 0→40, or 100→40 when backProgress is
     * true.
     */
    fun animateProgress(backProgress: Boolean = false) {
        val finalProgress = progress
        val startProgress = if (backProgress) max else 0
        max = max
        // The animator drives the "progress" property through its setter, so the first frame snaps
        // the bar to startProgress.
        val animator = ObjectAnimator.ofInt(this, "progress", startProgress, finalProgress)
        animator.duration = 700
        animator.interpolator = LinearInterpolator()
        animator.start()
    }
}

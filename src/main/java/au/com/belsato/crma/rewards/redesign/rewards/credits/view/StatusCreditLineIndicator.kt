/*
 * Shows one credit row with a title, two thousands-formatted numbers and a progress bar whose
 * animation waits until the bar is on screen. setData builds a scroll listener for the given
 * values and keeps it in scrollListener. Attach and detach add and remove that listener, so it is
 * registered only while the view is in a window.
 */
package au.com.belsato.crma.rewards.redesign.rewards.credits.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.util.formatThousands
import au.com.belsato.crma.databinding.CreditStatusLineIndicatorBinding
import au.com.belsato.crma.extensions.inflateBindingAttached
import rewards.credits.PointsToNextCredit

class StatusCreditLineIndicator(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        inflateBindingAttached(context, CreditStatusLineIndicatorBinding::inflate)

    /**
     * Holds the latest setData listener so it can be registered again after reattach and removed
     * before it is replaced.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This puts back the listener removed on detach, so the bar can still animate after the
        // view is reattached.
        scrollListener?.let { viewTreeObserver.addOnScrollChangedListener(it) }
    }

    override fun onDetachedFromWindow() {
        removeScrollListener()
        super.onDetachedFromWindow()
    }

    private fun removeScrollListener() {
        val listener = scrollListener ?: return
        // Calling a ViewTreeObserver that is no longer alive throws, so removal is skipped in that
        // case.
        if (viewTreeObserver.isAlive) viewTreeObserver.removeOnScrollChangedListener(listener)
    }


    fun setData(
        params: PointsToNextCredit
    ) {
        binding.statusCreditIndicatorTitle.text = params.title
        binding.statusCreditIndicatorRatio.text =
            params.requiredPoints.formatThousands()
        binding.statusCreditIndicatorRequire.text = params.pointsRatio.formatThousands()
        // Animate the progress once the bar is scrolled into view.
        removeScrollListener()
        // The old listener was removed just above, so only the listener bound to the latest params
        // stays registered.
        val listener = ViewTreeObserver.OnScrollChangedListener {

            val visibleRect = Rect()
            // getGlobalVisibleRect returns false when no part of the bar is on screen.
            val isViewVisible = binding.statusCreditIndicatorProgressBar.getGlobalVisibleRect(
                visibleRect
            )
            // The max check makes this run once per pointsRatio. For example, with pointsRatio 500
            // the first visible scroll sets max to 500, and later scrolls see 500 and skip.
            if (isViewVisible && binding.statusCreditIndicatorProgressBar.max != params.pointsRatio) {
                binding.statusCreditIndicatorProgressBar.max = params.pointsRatio
                binding.statusCreditIndicatorProgressBar.progress = params.requiredPoints
                binding.statusCreditIndicatorProgressBar.animateProgress(true)
            }


        }
        scrollListener = listener
        // When the view is detached, onAttachedToWindow registers the listener later, so it is
        // never added twice.
        if (isAttachedToWindow) viewTreeObserver.addOnScrollChangedListener(listener)
    }

}

/*
 * A RecyclerView that intercepts a drag only when its layout manager can scroll along the drag's
 * main axis, and leaves other drags to child views. A scroll listener keeps a flag that is true
 * while any scroll runs. onInterceptTouchEvent records where the touch went DOWN. Each MOVE
 * compares its offset from that point to pick an axis.
 */
package au.com.belsato.crma.feature.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class OrientationRecyclerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RecyclerView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // True if scrolling
    private var scrolling = false

    /**
     * Set only on DOWN, so dx and dy on each MOVE are totals since the touch began rather than
     * steps between moves.
     */
    private var lastX = 0f
    private var lastY = 0f

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both dragging and settling count as scrolling, so a tap during a fling takes the
                // branch below.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(e)

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
                if (scrolling) {
                    // While a scroll is still running, hand an UP event on instead of the DOWN
                    val upEvent = MotionEvent.obtain(e)
                    upEvent.action = MotionEvent.ACTION_UP
                    val intercepted = super.onInterceptTouchEvent(upEvent)
                    // Events from obtain come from a shared pool and must be recycled after the
                    // copy is used.
                    upEvent.recycle()
                    return intercepted
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - lastX
                val dy = e.y - lastY
                // Example: dx 3 and dy 10 make the move vertical, so the superclass is asked only
                // if vertical scrolling is possible. When abs(dx) equals abs(dy), the horizontal
                // check is used.
                val block = abs(dy) > abs(dx)
                val canScroll = if (block) {
                    layoutManager.canScrollVertically()
                } else {
                    layoutManager.canScrollHorizontally()
                }
                if (canScroll) {
                    return super.onInterceptTouchEvent(e)
                }
                // Returning false lets child views keep a drag this list cannot scroll along.
                return false
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}

/*
 * Draws one shared divider drawable across a RecyclerView's rows after the rows are drawn, so the
 * lines sit on top of them.
 */
package recycler.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration{

    private val mDivider: Drawable

    constructor(divider: Drawable){
        mDivider = divider
    }

    private fun drawDivider(c: Canvas, bounds: Rect) {
        mDivider.setBounds(bounds)
        mDivider.draw(c)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Index 0 is the first attached child, not adapter position 0, so the top line follows
        // whichever row is first on screen.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            if (i == 0) {
                val topBounds = Rect(left, child.top, right,
                        child.top + mDivider.intrinsicHeight)
                drawDivider(c, topBounds)
            }

            // Each line lies inside the child, from child.bottom minus the drawable's intrinsic
            // height down to child.bottom, between the parent's paddings.
            val bottomBounds = Rect(left, child.bottom
                    - mDivider.intrinsicHeight, right, child.bottom)
            drawDivider(c, bottomBounds)
        }
    }
}

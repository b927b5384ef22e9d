/*
 * Adds outer spacing to grid items of one view type: left spacing in span 0 and right spacing in
 * span 2, with other spans left untouched.
 */
package app.announcement.state

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Non-grid layouts get no offsets.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        // Views whose adapter position is unknown, such as items being removed, get no offsets.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val spanCount = layoutManager.spanCount
        // The span index comes from the lookup for each position, so wide items shift later
        // indices. For example, with spacing 16, an item at span 0 gets left=16, at span 2 gets
        // right=16, and at span 1 gets nothing.
        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)

        // This is null when no adapter is attached, so it never equals 7 and no offset is set.
        val viewType = parent.adapter?.getItemViewType(position)
        // Only items of view type 7 get outer spacing on the first and third span
        if(7==viewType) {
            when (spanIndex) {
                0 -> outRect.left = spacing
                2 -> outRect.right = spacing
            }
        }
    }

}

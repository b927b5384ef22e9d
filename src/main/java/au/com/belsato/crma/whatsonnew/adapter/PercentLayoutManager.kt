/*
 * Horizontal, non-reversed linear layout that gives every child it checks one fixed size derived
 * from the screen width.
 */
package au.com.belsato.crma.whatsonnew.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PercentLayoutManager(private val context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    // Forces every child to a square slightly narrower than half the screen
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = smallWidth
        lp.height = smallWidth
        return true
    }

    /**
     * Computed once, on first use. For example, 1080 px / 2.1 gives 514 px, so two items fit with
     * a sliver of a third.
     */
    private val smallWidth by lazy {
        val rootWidth = context.resources.displayMetrics.widthPixels
        val percentOffset = 2.1f
        (rootWidth / percentOffset).toInt()
    }
}

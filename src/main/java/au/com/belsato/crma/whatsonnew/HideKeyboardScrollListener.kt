/*
 * Hides the keyboard of the given view each time the list's scroll state changes, both when
 * scrolling starts and when it stops.
 */
package au.com.belsato.crma.whatsonnew

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.utility.KeyboardUtils

class HideKeyboardScrollListener(private val view: View) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        KeyboardUtils.hideKeyboard(view)
    }
}

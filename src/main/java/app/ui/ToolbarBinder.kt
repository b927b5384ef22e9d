/*
 * Binds a ToolbarState to a Toolbar. It adds or inflates the menu, sets the title and shows the
 * back icon when requested. Navigation and menu clicks are routed to the callback as ToolbarAction
 * values.
 */
package app.ui

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import au.com.belsato.crma.R
import au.com.belsato.crma.whatsonnew.ToolbarAction
import au.com.belsato.crma.whatsonnew.ToolbarState

fun Toolbar.bindToolbar(holder: ToolbarState, callback: (ToolbarAction) -> Unit) {

    // A View menu is added as a child view, an Int is taken as a menu resource, and any other type
    // is ignored.
    when (val menu = holder.menu) {
        is View -> addView(menu)
        is Int -> {
            // -1 means no menu, so nothing is inflated.
            if (menu != -1) {
                inflateMenu(menu)
            }
        }
    }

    title = holder.title

    // Any value other than true clears the navigation icon, so the toolbar shows no back arrow.
    when (holder.backButton) {
        true -> {
            setNavigationIcon(ToolbarAction.back.getResId())
            setNavigationOnClickListener { onBackClicked(callback, it) }
        }
        else -> navigationIcon = null
    }
    setOnMenuItemClickListener {
        onMenuItemSelected(callback, it)
    }
}

private fun onMenuItemSelected(
    callback: (ToolbarAction) -> Unit,
    it: MenuItem
): Boolean {
    // The home item maps to back and the search button maps to search. Every other item id reports
    // ToolbarAction.empty.
    callback(
        when (it.itemId) {
            android.R.id.home -> ToolbarAction.back
            R.id.action_search_button -> ToolbarAction.search
            else -> ToolbarAction.empty
        }
    )
    // Returns true for every item, so each click counts as handled.
    return true
}

private fun onBackClicked(
    callback: (ToolbarAction) -> Unit,
    it: View
) {
    callback.invoke(ToolbarAction.back)
}

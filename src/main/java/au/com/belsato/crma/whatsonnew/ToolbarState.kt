/*
 * Closed set of toolbar setups; menu holds a menu resource id, -1 for none, or a search view, so
 * readers must check its type.
 */
package au.com.belsato.crma.whatsonnew

import au.com.belsato.crma.R
import au.com.belsato.crma.whatsonnew.views.SearchCustomView

sealed class ToolbarState(val menu: Any, val backButton: Boolean, val title: String) {
    object CallaroMainToolbar : ToolbarState(R.menu.menu_callaro_main, false, "What’s On")
    object BackToolbar : ToolbarState(-1, true, "")
    data class SearchToolbar(val searchView: SearchCustomView) :
        ToolbarState(searchView, true, "")
}

/*
 * Maps each toolbar action to a drawable resource id. Empty carries -1 instead of a drawable.
 */
package au.com.belsato.crma.whatsonnew

import au.com.belsato.crma.R

enum class ToolbarAction(private val resId: Int) {
    search(R.drawable.ic_search_menu),
    back(R.drawable.ic_back_menu_new),
    mic(R.drawable.ic_mic_menu),
    empty(-1);

    fun getResId(): Int = resId
}

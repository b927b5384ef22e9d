/*
 * Lists a closed set of toolbar presets. Each object overrides only some of the icon and color
 * resource ids and takes the constructor defaults for the rest.
 */
package au.com.belsato.crma.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import au.com.belsato.crma.R

sealed class ToolbarStyle(
    @DrawableRes val homeIconId: Int = R.drawable.ic_arrow_back_black_24dp,
    @ColorRes val bgColor: Int = R.color.background_toolbar,
    @ColorRes val titleColor: Int = R.color.text_color,
    @DrawableRes val rightIconId: Int = -1
) {
    data object WithCrossCancel : ToolbarStyle(homeIconId = R.drawable.ic_pin_close)
    data object Default : ToolbarStyle()
    /**
     * Uses -1 in place of a drawable id, the same value rightIconId takes by default.
     */
    data object WithoutBack : ToolbarStyle(homeIconId = -1)
    data object BackTitleIcon : ToolbarStyle(bgColor = R.color.background_maud, rightIconId = R.drawable.ic_close_24dp)
    data object SignUp : ToolbarStyle(bgColor = R.color.background_maud)
}

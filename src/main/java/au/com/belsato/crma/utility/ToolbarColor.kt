package au.com.belsato.crma.utility

import au.com.belsato.crma.R

/**
 * An enumeration of standard color schemes for a toolbar.
 *
 * Each color scheme defines the visual appearance of a toolbar, including its
 * background, title text, and navigation icon. Using this enum ensures
 * consistent styling across the application.
 *
 * @param icon The drawable resource ID for the back navigation icon.
 * @param colorText The color resource ID for the toolbar's title text.
 * @param colorBg The resource ID for the toolbar's background.
 */
enum class ToolbarColor(
    val icon: Int,
    val colorText: Int,
    val colorBg: Int
) {

    /**
     * A black back arrow, the default text color and the charcoal background.
     */
    WHITE(
        R.drawable.ic_arrow_back_black_24dp,
        R.color.text_color,
        R.color.background_charcoal,
    ),

    /**
     * A charcoal toolbar with white text and a white navigation icon.
     */
    BLACK(
        R.drawable.ic_arrow_back_white_24dp,
        R.color.white,
        R.color.charcoal
    ),

    /**
     * A semi-transparent toolbar with white text and a white navigation icon.
     */
    TRANSPARENT(
        R.drawable.ic_arrow_back_white_24dp,
        R.color.white,
        R.color.transparency_50
    )
}

package com.prinovo.sdk.ui

/**
 * The colors of one UI theme (light or dark), see [Au10Theme].
 * @property primaryColor the primary color.
 * @property infoColor the color of informational text.
 * @property successColor the color of success indications.
 * @property failColor the color of failure indications.
 * @property titleColor the color of titles.
 * @property backgroundColor the background color.
 * @property buttonTextColor color of the text in the buttons.
 * @property disabledButtonColor color of disabled buttons.
 */
data class ColorPalette (
    val primaryColor: Int,
    val infoColor: Int,
    val successColor: Int,
    val failColor: Int,
    val titleColor: Int,
    val backgroundColor: Int,
    val buttonTextColor: Int,
    val disabledButtonColor: Int
) {
    /**
     * Hex strings in #RRGGBB form for Color.parseColor. Several names share one value: NAVY,
     * PRIMARY_NAVY, NAVY_TEXT and NAVY_SURFACE are the same color, as are WHITE, WHITE_TEXT,
     * WHITE_SURFACE and WHITE_ALT.
     */
    companion object ColorPaletteCompanion {
        const val WHITE = "#FFFFFF"
        const val NAVY = "#181244"

        const val LIGHT_GREEN = "#B0FF9B"
        const val RED = "#F95D5C"
        const val BRIGHT_GREEN = "#05FF00"
        const val BRIGHT_RED = "#F90505"
        const val GREY = "#6C6C6C"
        const val GREEN = "#42CF8B"
        /**
         * Same value as RED; Au10Theme and UIConfig use this name for the fail color.
         */
        const val ERROR_RED = "#F95D5C"
        const val CHARCOAL = "#1B1C1D"

        /**
         * Used as the default App background color
         */
        const val OFF_WHITE = "#F8F8FB"

        /**
         * Used as the default App primary color
         */
        const val PRIMARY_NAVY = "#181244"

        const val WHITE_TEXT = "#FFFFFF"
        const val WHITE_SURFACE = "#FFFFFF"
        const val NAVY_TEXT = "#181244"
        const val NAVY_SURFACE = "#181244"
        const val WHITE_ALT = "#FFFFFF"
    }
}

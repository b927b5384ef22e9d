package com.prinovo.sdk.ui

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Holds the colors, logos and button drawables used by the UI components.
 */
class Au10Theme private constructor() {

    private var dark = false
    private var logoBmp: Bitmap? = null
    private var logoBmpDark: Bitmap? = null
    /**
     * Used until setLightColors is called. Arguments run primary, info, success, fail, title,
     * background, button text, disabled. parseUiKitTheme with no uiKit produces the same light
     * values.
     */
    private var lightColors = ColorPalette(
        Color.parseColor(ColorPalette.NAVY),
        Color.parseColor(ColorPalette.CHARCOAL),
        Color.parseColor(ColorPalette.GREEN),
        Color.parseColor(ColorPalette.ERROR_RED),
        Color.parseColor(ColorPalette.NAVY),
        Color.parseColor(ColorPalette.OFF_WHITE),
        Color.parseColor(ColorPalette.WHITE),
        Color.parseColor("#EFF0F2")
    )
    /**
     * Used until setDarkColors is called. parseUiKitTheme with no uiKit produces the same values
     * except info, which it sets to white instead of CHARCOAL.
     */
    private var darkColors = ColorPalette(
        Color.parseColor(ColorPalette.WHITE),
        Color.parseColor(ColorPalette.CHARCOAL),
        Color.parseColor(ColorPalette.GREEN),
        Color.parseColor(ColorPalette.ERROR_RED),
        Color.parseColor(ColorPalette.WHITE),
        Color.parseColor(ColorPalette.NAVY),
        Color.parseColor(ColorPalette.NAVY),
        Color.parseColor("#4F4A74")
    )
    private var showPoweredBy = true

    /**
     * This holds the color palette for light mode (when [dark] is set to false) and
     * holds the other palette for dark mode.
     */
    private fun getCurrentColorTheme(): ColorPalette {
        // Chosen on every color read and never cached, so setDark affects all later reads at once.
        return if (dark) {
            darkColors
        } else {
            lightColors
        }
    }

    /**
     * Reference to drawable of the "full" button
     */
    var fullButtonBackground = 0

    /**
     * Reference to drawable of the "bordered" button
     */
    var borderedButtonBackground = 0

    companion object {
        /**
         * The getter creates the single instance on first read and never resets it, so every
         * accessor below shares one theme and the !! calls cannot fail.
         */
        private var instance: Au10Theme? = null
            get() {
                if (field == null) {
                    field = Au10Theme()
                }
                return field
            }

        /**
         * The primary color of the current palette.
         */
        val primaryColor: Int
            get() = instance!!.getCurrentColorTheme().primaryColor

        /**
         * @return the success color of the current palette
         */
        val successColor: Int
            get() = instance!!.getCurrentColorTheme().successColor

        /**
         * @return the failure color of the current palette
         */
        val failColor: Int
            get() = instance!!.getCurrentColorTheme().failColor

        /**
         * @return the info color of the current palette
         */
        val infoColor: Int
            get() = instance!!.getCurrentColorTheme().infoColor

        /**
         * @return color of the text in the buttons
         */
        val buttonTextColor: Int
            get() = instance!!.getCurrentColorTheme().buttonTextColor

        /**
         * @return color of disabled buttons
         */
        val disabledButtonColor: Int
            get() = instance!!.getCurrentColorTheme().disabledButtonColor

        /**
         * @return the title color of the current palette
         */
        val titleColor: Int
            get() = instance!!.getCurrentColorTheme().titleColor

        /**
         * @return the background color of the current palette
         */
        val backgroundColor: Int
            get() = instance!!.getCurrentColorTheme().backgroundColor

        /**
         * @return whether the dark palette and logo are used.
         */
        fun getDark(): Boolean {
            return instance!!.dark
        }

        /**
         * Set whether the dark palette and logo are used.
         */
        fun setDark(dark: Boolean) {
            // Switches both the palette and the logo returned by later reads.
            instance!!.dark = dark
        }

        /**
         * 0 until setFullButton is called.
         */
        val fullButtonBackground: Int
            get() = instance!!.fullButtonBackground

        /**
         * Set the pointer to the drawable for the full (background gradient) button.
         */
        fun setFullButton(resourceId: Int) {
            instance!!.fullButtonBackground = resourceId
        }

        /**
         * 0 until setBorderedButton is called.
         */
        val borderedButtonBackground: Int
            get() = instance!!.borderedButtonBackground

        /**
         * Set the pointer to the drawable for the frame (bordered transparent) button.
         */
        fun setBorderedButton(resourceId: Int) {
            instance!!.borderedButtonBackground = resourceId
        }

        /**
         * @return the logo image if one was set, [getDark] changes the returned logo
         */
        val logo: Bitmap?
            get() = if (getDark()) instance!!.logoBmpDark else instance!!.logoBmp

        /**
         * Set the logo bitmap for the light theme (white).
         */
        fun setLightLogo(bitmap: Bitmap) {
            instance!!.logoBmp = bitmap
        }

        /**
         * Set the logo bitmap for the dark theme.
         */
        fun setDarkLogo(bitmap: Bitmap) {
            instance!!.logoBmpDark = bitmap
        }

        /**
         * @return bool indicating if the "powered by" label should be displayed
         */
        fun getShowPoweredBy():Boolean
        {
            return instance!!.showPoweredBy
        }

        /**
         * Enable/Disable the "powered by" label
         */
        fun setShowPoweredBy(showPoweredBy:Boolean)
        {
            instance!!.showPoweredBy = showPoweredBy
        }

        /**
         * Sets the color palette for the white (light) version.
         */
        fun setLightColors(colors: ColorPalette) {
            // Replaces the whole light palette; individual colors cannot be changed on their own.
            instance!!.lightColors = colors
        }

        /**
         * Sets the color palette for the dark version.
         */
        fun setDarkColors(colors: ColorPalette) {
            instance!!.darkColors = colors
        }
    }

}

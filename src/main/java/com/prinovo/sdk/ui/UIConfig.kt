/*
 * Reads a config's "uiKit" object and stores the result in the shared Au10Theme: button drawables
 * by shape, light and dark palettes, the powered-by switch and custom logos. Logos are downloaded
 * on background threads and may reach Au10Theme after parseUiKitTheme returns, while colors and
 * buttons are set before it does.
 */
package com.prinovo.sdk.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import com.prinovo.sdk.core.ConfigManager
import com.prinovo.sdk.logging.ExceptionLogger
import org.json.JSONException
import org.json.JSONObject
import java.net.URL

object UIConfig {

    /**
     * Starts one thread per non-empty logo key; with both keys set, two downloads run at once and
     * each fills only its own slot, while with one key set that loader fills both slots.
     */
    private fun loadCustomLogos(json: JSONObject) {
        var customLogo = json.optString("customLogo", "")
        if (customLogo.isNotEmpty()) {
            Thread {
                loadLightLogo(json)
            }.start()
        }
        customLogo = json.optString("customLogoDark", "")
        if (customLogo.isNotEmpty()) {
            Thread {
                loadDarkLogo(json)
            }.start()
        }
    }

    private fun loadLightLogo(json: JSONObject) {
        try {
            // Opens the URL, decodes the stream into a Bitmap and closes the stream through use;
            // any failure, including a bad URL, is only logged and leaves the theme's logos
            // unchanged.
            val lightLogo = URL(json.optString("customLogo")).openConnection().inputStream.use {
                BitmapFactory.decodeStream(it)
            }
            Au10Theme.setLightLogo(lightLogo)
            // With no dark logo configured, the light logo is reused for dark mode, so switching
            // modes still shows a logo.
            val darkLogoUrl = json.optString("customLogoDark", "")
            if (darkLogoUrl.isEmpty()) {
                Au10Theme.setDarkLogo(lightLogo)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e.message)
        }
    }

    private fun loadDarkLogo(json: JSONObject) {
        try {
            val darkLogo = URL(json.optString("customLogoDark")).openConnection().inputStream.use {
                BitmapFactory.decodeStream(it)
            }
            Au10Theme.setDarkLogo(darkLogo)
            // Mirrors loadLightLogo: only when customLogo is absent or empty does the dark logo
            // also fill the light slot.
            if (json.optString("customLogo", "").isEmpty()) {
                Au10Theme.setLightLogo(darkLogo)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e.message)
        }
    }

    /**
     * Throws JSONException when uiKit lacks buttonShape, and Color.parseColor throws
     * IllegalArgumentException on an unparsable color string; in either case no palette is stored.
     */
    @Throws(JSONException::class)
    fun parseUiKitTheme(json: JSONObject) {
        val primaryColor: Int
        var primaryDarkColor = Color.parseColor(ColorPalette.WHITE)
        val infoColor: Int
        val failColor: Int
        val successColor: Int
        val labelColor: Int
        val labelDarkColor: Int
        val backgroundColor: Int
        val buttonTextColor: Int
        val buttonTextDarkColor: Int
        var showPoweredBy = true

        // isNull is true for a missing key and for an explicit JSON null; then built-in defaults
        // are used, no logos are fetched, and primaryDarkColor keeps its white initial value.
        if (json.isNull("uiKit")) {
            Au10Theme.setFullButton(R.drawable.au10_rounded_button_bg)
            Au10Theme.setBorderedButton(R.drawable.au10_rounded_button_frame_bg)
            primaryColor = Color.parseColor(ColorPalette.PRIMARY_NAVY)
            infoColor = Color.parseColor(ColorPalette.CHARCOAL)
            failColor = Color.parseColor(ColorPalette.ERROR_RED)
            successColor = Color.parseColor(ColorPalette.GREEN)
            labelColor = Color.parseColor(ColorPalette.NAVY_TEXT)
            labelDarkColor = Color.parseColor(ColorPalette.WHITE_TEXT)
            backgroundColor = Color.parseColor(ColorPalette.OFF_WHITE )
            buttonTextColor = Color.parseColor(ColorPalette.WHITE_TEXT)
            buttonTextDarkColor = Color.parseColor(ColorPalette.NAVY_TEXT)
            showPoweredBy = true
        } else {
            val uikit = json.optJSONObject("uiKit")
            loadCustomLogos(uikit)

            // A buttonShape matching neither label leaves the button drawables as they were before
            // this call.
            val buttonShape = uikit.getString("buttonShape")
            when {
                buttonShape.equals(ConfigManager.ButtonShape.RECTANGLE.label) -> {
                    Au10Theme.setFullButton(R.drawable.au10_rectangled_button_bg)
                    Au10Theme.setBorderedButton(R.drawable.au10_rectangled_button_frame_bg)
                }
                buttonShape.equals(ConfigManager.ButtonShape.ROUNDED.label) -> {
                    Au10Theme.setFullButton(R.drawable.au10_rounded_button_bg)
                    Au10Theme.setBorderedButton(R.drawable.au10_rounded_button_frame_bg)
                }
                buttonShape == null -> {
                    Au10Theme.setFullButton(R.drawable.au10_rounded_button_bg)
                    Au10Theme.setBorderedButton(R.drawable.au10_rounded_button_frame_bg)
                }
            }


            // Each color key is optional and falls back to the constant given here; for example,
            // with no "captureColor" the light primary color is parsed from PRIMARY_NAVY.
            primaryColor =
                Color.parseColor(uikit.optString("captureColor", ColorPalette.PRIMARY_NAVY))
            primaryDarkColor =
                Color.parseColor(uikit.optString("captureColorDarkMode", ColorPalette.WHITE_TEXT))
            infoColor = Color.parseColor(uikit.optString("infoColor", ColorPalette.CHARCOAL))
            backgroundColor =
                Color.parseColor(uikit.optString("backgroundColor", ColorPalette.OFF_WHITE))
            labelColor =
                Color.parseColor(uikit.optString("titleColor", ColorPalette.PRIMARY_NAVY))
            labelDarkColor =
                Color.parseColor(uikit.optString("titleColorDarkMode", ColorPalette.WHITE_TEXT))
            successColor = Color.parseColor(uikit.optString("successColor", ColorPalette.GREEN))
            failColor = Color.parseColor(uikit.optString("errorColor", ColorPalette.ERROR_RED))
            buttonTextColor =
                Color.parseColor(uikit.optString("buttonTextColor", ColorPalette.WHITE))
            buttonTextDarkColor =
                Color.parseColor(uikit.optString("buttonTextColorDarkMode", ColorPalette.NAVY))
            showPoweredBy = uikit.optBoolean("showPoweredBy", true)
        }

        val lightPalette = ColorPalette(
            primaryColor,
            infoColor,
            successColor,
            failColor,
            labelColor,
            backgroundColor,
            buttonTextColor,
            Color.parseColor("#EFF0F2")
        )
        // Shares success and fail colors with the light palette but fixes info to white and
        // background to NAVY, so only primary, title and button text colors vary by config.
        val darkPalette = ColorPalette(
            primaryDarkColor,
            Color.WHITE,
            successColor,
            failColor,
            labelDarkColor,
            Color.parseColor(ColorPalette.NAVY),
            buttonTextDarkColor,
            Color.parseColor("#4F4A74")
        )
        // Whole palettes are replaced; Au10Theme picks one on each read by its dark flag, so the
        // current mode need not be known here.
        Au10Theme.setDarkColors(darkPalette)
        Au10Theme.setLightColors(lightPalette)
        Au10Theme.setShowPoweredBy(showPoweredBy)
    }
}

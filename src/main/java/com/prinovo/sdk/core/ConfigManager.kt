/*
 * Holds the current JSON configuration, two mutable flags and the key names used to read UI
 * settings. applyConfig stores the JSON first and then passes it to UIConfig's parseUiKitTheme
 * through reflection. Because of that order, config is replaced even when parsing fails, and any
 * failure is logged rather than thrown.
 */
package com.prinovo.sdk.core

import com.prinovo.sdk.logging.ExceptionLogger
import com.prinovo.sdk.ui.UIConfig
import org.json.JSONObject

object ConfigManager {

    enum class ButtonShape(val label: String) {
        RECTANGLE("rectangle"), ROUNDED("rounded")
    }

    /**
     * Starts as an empty JSON object, so readers never see null; only applyConfig can replace it.
     */
    var config: JSONObject = JSONObject()
        private set

    fun applyConfig(json: JSONObject) {
        config = json
        runCatching {
            // A Kotlin object keeps its singleton in the static INSTANCE field, so get(null) needs
            // no receiver.
            val uiConfigInstance = UIConfig::class.java
                .getDeclaredField("INSTANCE").get(null)
            UIConfig::class.java
                .getDeclaredMethod("parseUiKitTheme", JSONObject::class.java)
                .invoke(uiConfigInstance, config)
        }.onFailure { ExceptionLogger.log(it) }
    }

    var enabledFlag: Boolean = false
    var otherFlag: Boolean = false

    const val uiKitKey                     = "uiKit"
    const val buttonShapeKey               = "buttonShape"
    const val successColorKey              = "successColor"
    const val errorColorKey                = "errorColor"
    const val infoColorKey                 = "infoColor"
    const val backgroundColorKey           = "backgroundColor"
    const val captureColorKey              = "captureColor"
    const val captureColorDarkModeKey      = "captureColorDarkMode"
    const val titleColorKey                = "titleColor"
    const val titleColorDarkModeKey        = "titleColorDarkMode"
    const val buttonTextColorKey           = "buttonTextColor"
    const val buttonTextColorDarkModeKey   = "buttonTextColorDarkMode"
    const val customLogoKey                = "customLogo"
    const val customLogoDarkKey            = "customLogoDark"
    const val showPoweredByKey             = "showPoweredBy"
}

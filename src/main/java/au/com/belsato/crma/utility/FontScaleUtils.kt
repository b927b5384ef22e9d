package au.com.belsato.crma.utility

import android.content.Context

fun limitFontScale(base: Context): Context {
    val scale = base.resources.configuration.fontScale
    // Scales above 1.2 are capped at 1.2. apply changes the existing configuration object in
    // place.
    if (scale > 1.2f) {
        val configuration = base.resources.configuration.apply {
            fontScale = 1.2f
        }
        base.createConfigurationContext(configuration)
    }

    return base
}

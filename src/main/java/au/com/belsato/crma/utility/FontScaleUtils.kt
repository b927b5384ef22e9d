package au.com.belsato.crma.utility

import android.content.Context
import android.content.res.Configuration

fun limitFontScale(base: Context): Context {
    val scale = base.resources.configuration.fontScale
    // Scales above 1.2 are capped at 1.2. apply changes a copy of the existing configuration
    // object.
    if (scale > 1.2f) {
        val configuration = Configuration(base.resources.configuration).apply {
            fontScale = 1.2f
        }
        return base.createConfigurationContext(configuration)
    }

    return base
}

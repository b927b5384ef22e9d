package au.com.belsato.crma.utility

import android.content.Context

/**
 * The font-scale helpers of FontScaleUtils.kt in the call form their callers use
 * (`FontScaleUtils.limitFontScale(context)`).
 */
object FontScaleUtils {

    fun limitFontScale(base: Context): Context = au.com.belsato.crma.utility.limitFontScale(base)
}

package au.com.belsato.crma.utility

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour of a resource id as an int ([resolveColor]).
 */
fun Context.getColorCompat(@ColorRes color: Int): Int = resolveColor(this, color)

/**
 * The colour state list of a resource id; a plain colour becomes a one-colour list.
 */
fun Context.getColorStateListCompat(@ColorRes color: Int): ColorStateList =
    ContextCompat.getColorStateList(this, color) ?: ColorStateList.valueOf(resolveColor(this, color))

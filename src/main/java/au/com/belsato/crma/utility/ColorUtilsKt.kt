package au.com.belsato.crma.utility

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

/**
 * Retrieves a [ColorStateList] from a color resource ID, with fallback logic.
 *
 * This function safely resolves a color from its resource ID into an integer color value
 * and then wraps it in a [ColorStateList], suitable for tinting views and widgets.
 *
 * @param context The context used to resolve the color.
 * @param color The resource ID of the color.
 * @return The corresponding [ColorStateList] object.
 */
fun getColorStateList(context: Context, color: Int): ColorStateList {
    // Wraps a single color for every state, so pressed, disabled and other states all show the
    // same color.
    return ColorStateList.valueOf(resolveColor(context, color))
}

/**
 * A [Fragment] extension to retrieve a [ColorStateList] from a color resource ID.
 *
 * @param color The resource ID of the color.
 * @return The corresponding [ColorStateList] object.
 */
fun Fragment.getFragmentColorStateList(color: Int): ColorStateList {
    // requireContext throws IllegalStateException when the fragment is not attached, so call this
    // only while attached.
    val context = requireContext()
    return ColorStateList.valueOf(resolveColor(context, color))
}

/**
 * A [Context] extension to resolve a color resource ID into an integer color value.
 *
 * This version of the `getColor` extension relies on [ContextCompat] first, with a
 * fallback to [ResourcesCompat] if that throws.
 *
 * @param color The resource ID of the color.
 * @return The integer color value.
 */
fun Context.getColor(@ColorRes color: Int): Int {
    // Any exception from the first lookup, including Resources.NotFoundException for a bad ID,
    // triggers the second lookup; if that also fails, the exception reaches the caller.
    return try {
        ContextCompat.getColor(this, color)
    } catch (e: Exception) {
        ResourcesCompat.getColor(resources, color, null)
    }
}

/**
 * Safely gets a color integer from a resource ID.
 *
 * It uses [ContextCompat] as the primary method, with a fallback
 * to [ResourcesCompat] if that throws.
 *
 * @param context The context to use for resolving the color.
 * @param color The resource ID of the color.
 * @return The integer color value.
 */
fun resolveColor(context: Context, color: Int): Int {
    return try {
        ContextCompat.getColor(context, color)
    } catch (e: Exception) {
        // A null theme means theme attributes referenced by the color are not resolved on this
        // path.
        ResourcesCompat.getColor(context.resources, color, null)
    }
}

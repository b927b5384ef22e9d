/*
 * Converts dp to pixels and reports screen and dialog sizes in pixels, taken from a Context's
 * display metrics; getDialogSize scales the result of getScreenSize.
 */
package au.com.belsato.crma.utility

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.Fragment

private const val DEFAULT_DIALOG_WIDTH_RATIO = 0.9 // 90% screen width
private const val DEFAULT_DIALOG_HEIGHT_RATIO = 0.75 // 75% screen height

fun dpToPx(dp: Float, context: Context): Float {
    // Scales by densityDpi over the 160 dpi baseline, so 10 dp at 480 dpi gives 30 px.
    return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun getScreenWidth(context: Context): Int {
    val displayMetrics = DisplayMetrics()
    // Only an Activity context fills the metrics; any other context leaves widthPixels at its
    // initial 0.
    val windowManager = (context as? Activity)?.windowManager
    windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun getDialogSize(context: Context): ScreenSize {
    val screenSize = getScreenSize(context)
    // A 1080 by 1920 screen gives a 972 by 1440 dialog.
    return ScreenSize(
        (screenSize.width * DEFAULT_DIALOG_WIDTH_RATIO).toFloat(),
        (screenSize.height * DEFAULT_DIALOG_HEIGHT_RATIO).toFloat()
    )
}

fun getScreenSize(context: Context?): ScreenSize {
    context?.let { ctx ->
        ctx.resources.displayMetrics.apply {
            return ScreenSize(
                widthPixels.toFloat(),
                heightPixels.toFloat()
            )
        }
    }

    // A null context gives a zero size rather than an error.
    return ScreenSize(0f, 0f)
}

fun Fragment.getFragmentScreenSize() = getScreenSize(requireContext())

fun View.observeWindowTop(callback: (Int) -> Unit) {
    val rect = Rect()
    // The callback runs once, right away, with the top of the visible frame; it is not called
    // again on later layout changes.
    getWindowVisibleDisplayFrame(rect)
    callback.invoke(rect.top)
}

/**
 * The functions above for callers that name this file.
 */
object DisplayUtils {
    fun dpToPx(dp: Float, context: Context): Float = au.com.belsato.crma.utility.dpToPx(dp, context)

    fun getScreenWidth(context: Context): Int = au.com.belsato.crma.utility.getScreenWidth(context)

    fun getDialogSize(context: Context): ScreenSize = au.com.belsato.crma.utility.getDialogSize(context)

    fun getScreenSize(context: Context?): ScreenSize = au.com.belsato.crma.utility.getScreenSize(context)

    fun observeWindowTop(view: View, callback: (Int) -> Unit) = view.observeWindowTop(callback)
}

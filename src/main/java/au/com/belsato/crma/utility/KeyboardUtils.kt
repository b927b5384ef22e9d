package au.com.belsato.crma.utility

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
object KeyboardUtils {

    /**
     * Hides the keyboard from the window of [view]. A null view does nothing.
     */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hide(view: View?) = hideKeyboard(view)

    /**
     * Shows the keyboard for [view], which should have focus.
     */
    @JvmStatic
    @JvmOverloads
    fun showKeyboard(view: View, context: Context = view.context) {
        inputMethodManager(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun inputMethodManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}

/*
 * Dismisses a nullable dialog only while it is showing, and ignores any exception from dismiss.
 */
package app.links

import android.app.Activity
import android.app.Dialog
import android.content.Context

fun Dialog?.dismissDialog() {
    dismissIfShowing(this)
}

private fun dismissIfShowing(dialog: Dialog?) {
    if (dialog != null && dialog.isShowing) {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
        }
        val context: Context = dialog.context
        // Retry only while the owning activity is still alive; failures are ignored
        if (context is Activity && !context.isFinishing) {
            try {
                // Checked again so the retry runs only when the first dismiss left the dialog on
                // screen, for example because it threw.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
    }
}

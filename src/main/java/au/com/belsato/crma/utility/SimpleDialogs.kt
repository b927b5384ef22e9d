package au.com.belsato.crma.utility

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * showSimpleDialog under the name its callers use: every text is optional, and [callback] gets
 * whether the positive button was pressed.
 */
fun Fragment.showSimpleDialogWithDefaults(
    title: String? = null,
    message: String? = null,
    positive: String? = null,
    negative: String? = null,
    callback: ((Boolean, String?) -> Unit)? = null,
): AlertDialog = showSimpleDialog(title, message, positive, negative, callback)

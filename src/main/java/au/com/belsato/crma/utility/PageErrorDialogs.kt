package au.com.belsato.crma.utility

import android.content.Context

/**
 * showPageErrorDialog with its default title and message unless given; the callers name it this
 * way, with the context as first argument or as receiver.
 */
fun showPageErrorDialogWithDefaults(
    context: Context?,
    errorTitle: String? = null,
    errorMessage: String? = null,
    onAcceptPositiveAction: () -> Unit = {}
) {
    showPageErrorDialog(context, errorTitle, errorMessage, onAcceptPositiveAction)
}

@JvmName("showPageErrorDialogWithDefaultsOn")
fun Context?.showPageErrorDialogWithDefaults(onAcceptPositiveAction: () -> Unit = {}) {
    showPageErrorDialog(this, callback = onAcceptPositiveAction)
}

package au.com.belsato.crma.utility

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.DialogTitleTextYesNoBinding

/**
 * A dialog of a title, a message and up to two buttons (layout dialog_title_text_yes_no). A part
 * that is not given stays hidden. A button tap closes the dialog and then runs that button's
 * action with the tapped view. The screens name the builder's calls in several ways (title or
 * setTitle, primary/positive button or the single button, ...); each pair sets the same part.
 */
class FullCustomDialog private constructor(private val builder: Builder) {

    fun show(context: Context): AlertDialog {
        val binding = DialogTitleTextYesNoBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        bindText(binding.title, builder.title)
        bindText(binding.message, builder.message)
        bindButton(dialog, binding.positiveButton, builder.primaryText, builder.primaryAction)
        bindButton(dialog, binding.negativeButton, builder.secondaryText, builder.secondaryAction)
        // Back or a tap outside counts as the second button.
        dialog.setOnCancelListener { builder.secondaryAction?.invoke(binding.negativeButton) }
        dialog.show()
        return dialog
    }

    private fun bindText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindButton(dialog: AlertDialog, view: TextView, text: String?, action: ((View) -> Unit)?) {
        bindText(view, text)
        view.setDebouncedClickListener {
            dialog.dismiss()
            action?.invoke(it)
        }
    }

    class Builder {
        internal var title: String? = null
        internal var message: String? = null
        internal var primaryText: String? = null
        internal var primaryAction: ((View) -> Unit)? = null
        internal var secondaryText: String? = null
        internal var secondaryAction: ((View) -> Unit)? = null

        fun title(title: String?) = apply { this.title = title }

        fun setTitle(title: String?) = title(title)

        fun message(message: String?) = apply { this.message = message }

        fun setMessage(message: String?) = message(message)

        fun primaryButtonText(text: String?) = apply { primaryText = text }

        fun positiveButton(text: String?) = primaryButtonText(text)

        fun button(text: String?) = primaryButtonText(text)

        fun setButtonText(text: String?) = primaryButtonText(text)

        fun onPrimaryClick(action: (View) -> Unit) = apply { primaryAction = action }

        fun onPositiveClick(action: (View) -> Unit) = onPrimaryClick(action)

        fun onConfirm(action: (View) -> Unit) = onPrimaryClick(action)

        fun setButtonAction(action: (View) -> Unit) = onPrimaryClick(action)

        fun secondaryButtonText(text: String?) = apply { secondaryText = text }

        fun negativeButton(text: String?) = secondaryButtonText(text)

        fun onSecondaryClick(action: (View) -> Unit) = apply { secondaryAction = action }

        fun onNegativeClick(action: (View) -> Unit) = onSecondaryClick(action)

        /**
         * Closing without confirming: the second button, back or a tap outside.
         */
        fun onDismiss(action: (View) -> Unit) = onSecondaryClick(action)

        fun build() = FullCustomDialog(this)
    }
}

/*
 * Builds and shows the app's modal dialogs, either from view-binding layouts or from AlertDialog
 * builders, and reports each choice back through a callback from the caller. Most functions
 * inflate a layout, fill its text from string resources, localized content keys or arguments, show
 * the dialog, and only then attach click handlers, because those handlers capture the shown dialog
 * so they can dismiss it. Cancel listeners send back-press or outside-tap dismissal to a separate
 * callback or to a negative result. Where a lifecycle owner is available, a
 * DialogLifecycleObserver holding the dialog is added to that lifecycle. Functions that take a
 * nullable Context return without showing anything when it is null.
 */
package au.com.belsato.crma.utility

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.util.setButtonTextOrHide
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.DialogCancelBinding
import au.com.belsato.crma.databinding.DialogDownloadErrorBinding
import au.com.belsato.crma.databinding.DialogIdvrevRoundedCornersBinding
import au.com.belsato.crma.databinding.DialogIncorrectDetailsBinding
import au.com.belsato.crma.databinding.DialogNoLongerAvailableBinding
import au.com.belsato.crma.databinding.DialogPinResetExitBinding
import au.com.belsato.crma.databinding.DialogReleaseVersionRelativeBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateWithoutParent
import java.util.Locale

/**
 * The dialog is cancelable by default, so a back press or outside tap calls callbackPress, while
 * the update button reports RESET_PASSWORD_TROUBLE through callback.
 */
fun showUpdateVersionDialog(context: Context?,callback: (DialogStateFactory.CallbackTypes) -> Unit, callbackPress: () -> Unit){
    
    val binding = context?.inflateWithoutParent(DialogReleaseVersionRelativeBinding::inflate) ?: return

    val dialog =  AlertDialog.Builder(context)
        .setView(binding.root)
        .show()

    // dismiss() does not fire the cancel listener, so a button tap never also calls callbackPress.
    binding.updateButton.setDebouncedClickListener {
       dialog.dismiss()
            callback(DialogStateFactory.CallbackTypes.RESET_PASSWORD_TROUBLE)
    }

    dialog.setOnCancelListener {
        callbackPress()
    }

    // The observer is attached only when the context itself is a LifecycleOwner, such as an
    // activity; a plain Context gets no observer.
    if (context is LifecycleOwner) {
        context.lifecycle.addObserver(DialogLifecycleObserver(dialog))
    }
}

/**
 * Returns null without showing anything when message is null; otherwise returns the shown,
 * non-cancelable dialog, which only its two buttons can close.
 */
fun Fragment.cancelDialog(message: String?, callback: ((Boolean,String?) -> Unit)?): AlertDialog? {
    val context = requireContext()

    if (context == null || message == null) return null

    val binding = context.inflateWithoutParent(DialogCancelBinding::inflate)

    binding.dialogMessage.text = message
    binding.dialogButtonPositive.text = context.getString(R.string.pin_reset_dialog_yes)
    binding.dialogButtonNegative.text = context.getString(R.string.pin_reset_dialog_cansel)

    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .setCancelable(false)
        .show()

    binding.dialogButtonPositive.setDebouncedClickListener {
        dialog.dismiss()
        // The callback gets true or false together with the text read from the clicked view.
        callback?.invoke(true,it.getTextOrEmpty())
    }

    binding.dialogButtonNegative.setDebouncedClickListener {
        dialog.dismiss()
        callback?.invoke(false,it.getTextOrEmpty())
    }

    // The condition tests the host context, but the observer goes on the fragment's view
    // lifecycle, which must exist at this point.
    if (context is LifecycleOwner) {
        viewLifecycleOwner.lifecycle.addObserver(DialogLifecycleObserver(dialog))
    }
    return dialog
}

/**
 * Displays a global dialog based on the provided data.
 *
 * @receiver The fragment that will host the dialog.
 * @param data The data containing information about the dialog (title, message, buttons, etc.).
 * @param callback A callback to be invoked when a button is clicked.
 * @return The AlertDialog instance.
 */
fun Fragment.dialogGlobalWithCallback(
    data: GlobalDialogData,
    callback: ((Boolean, String?) -> Unit)?
): AlertDialog {
    val builder = FullCustomDialog.Builder()

    // Set the title and message if they are not null or empty
    if (!data.title.isNullOrEmpty()) {
        builder.title(data.title)
    }
    if (!data.message.isNullOrEmpty()) {
        builder.message(data.message)
    }

    // Set up positive and negative button actions if text is provided
    if (!data.positive.isNullOrEmpty()) {
        // A button is configured only when its text is non-empty, so with a null or empty positive
        // the callback can never receive true.
        builder.positiveButton(data.positive)
            .onPositiveClick {
                callback?.invoke(true, it.getTextOrEmpty())
            }
    }
    if (!data.negative.isNullOrEmpty()) {
        builder.negativeButton(data.negative)
            .onNegativeClick {
                callback?.invoke(false, it.getTextOrEmpty())
            }
    }

    // Create and show the dialog
    val dialog = builder.build().show(requireContext())

    // Observe the fragment's lifecycle to manage the dialog
    viewLifecycleOwner.lifecycle.addObserver(DialogLifecycleObserver(dialog))

    return dialog
}

/**
 * Displays a simple dialog.
 *
 * @receiver The fragment that will host the dialog.
 * @param title The title of the dialog.
 * @param message The message of the dialog.
 * @param positive The positive button text.
 * @param negative The negative button text.
 * @param callback A callback to be invoked when a button is clicked.
 * @return The AlertDialog instance.
 */
fun Fragment.showSimpleDialog(
    title: String? = null,
    message: String? = null,
    positive: String? = null,
    negative: String? = null,
    callback: ((Boolean, String?) -> Unit)? = null,
    ): AlertDialog {
    // Create a GlobalDialogData instance with the provided parameters
    return dialogGlobalWithCallback(GlobalDialogData(title ,message, positive, negative),callback)
}

/**
 * The default context is evaluated at call time through requireContext, so it is non-null unless
 * the caller passes null explicitly.
 */
fun Fragment.newErrorDialog(
    context: Context? = requireContext(),
    heading : String? = null,
    message : String? = null,
    positive : String? = null,
    negative : String? = null,
    callback: (Boolean,String?) -> Unit
) {
    val binding = context?.inflateWithoutParent(DialogDownloadErrorBinding::inflate) ?: return




    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()

    // A null heading or message falls back to the generic no-longer-available strings; an empty
    // string is kept as given.
    binding.errorDialogHeading.text = heading ?: context.getString(R.string.dialog_no_longer_available_title) // generic heading
    binding.errorDialogMessage.text = message?: context.getString(R.string.dialog_no_longer_available_message) //generic message

    // Each click reports the same string that was given as the button's text, for example true
    // with "Retry".
    binding.errorDialogPositive.setButtonTextOrHide( positive)

    binding.errorDialogPositive.setDebouncedClickListener {
        dialog.dismiss()
        callback.invoke(true,positive)
    }

    binding.errorDialogNegative.setButtonTextOrHide( negative)

    binding.errorDialogNegative.setDebouncedClickListener {
        dialog.dismiss()
        callback.invoke(false,negative)
    }

    // Cancelling reports false with the literal "cancel" instead of the negative text.
    dialog.setOnCancelListener {
        callback.invoke(false,"cancel")
    }

    if (context is LifecycleOwner) {
        viewLifecycleOwner.lifecycle.addObserver(DialogLifecycleObserver(dialog))
    }
}

/**
 * Retry is the positive action, reported as true, and go back is the negative action, reported as
 * false.
 */
fun Fragment.showPasListErrorDialog(callback: (Boolean, String?) -> Unit){
    newErrorDialog(
        requireContext(),
        ContentKey.DetailsPasListErrorHeader.localizedContent,
        ContentKey.DetailsPasListErrorText.localizedContent,
        ContentKey.DetailsPasListErrorRetry.localizedContent,
        ContentKey.DetailsPasListErrorGoBack.localizedContent,
        callback
    )
}

/**
 * No cancel listener is set, so a back press closes this dialog without invoking the callback.
 */
fun pinBackDialog(
    context: Context?,
    callback: ((Boolean) -> Unit)?,
) {
    val binding = context?.inflateWithoutParent(DialogPinResetExitBinding::inflate) ?: return

    binding.message.text = ContentKey.InfoChangeYourPinDialogExitMessage.localizedContent
    binding.positiveButton.text = context.getString(R.string.pin_reset_dialog_yes)
    binding.negativeButton.text = context.getString(R.string.pin_reset_dialog_cansel)

    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()

    binding.positiveButton.setDebouncedClickListener {
        dialog.dismiss()
        callback?.invoke(true)
    }

    binding.negativeButton.setDebouncedClickListener {
        dialog.dismiss()
        callback?.invoke(false)
    }

    if (context is LifecycleOwner) {
        context.lifecycle.addObserver(DialogLifecycleObserver(dialog))
    }
}

/**
 * Uses the framework AlertDialog with fixed English text; the OK button has no listener and simply
 * closes the dialog, and no lifecycle observer is attached.
 */
fun showNetworkUnavailableDialog(context: Context?) {
    context ?: return
    android.app.AlertDialog.Builder(context)
        .setTitle("Network unavailable")
        .setMessage("Please check your internet connection and try again.")
        .setCancelable(true)
        .setPositiveButton("OK", null)
        .show()
}

fun Fragment.roundedCornersDialog(context: Context, callback: ((Boolean) -> Unit)?) {
    val binding = context.inflateWithoutParent(DialogIdvrevRoundedCornersBinding::inflate)
    // Title and message each come from ContentFallback.pick over two candidates followed by an
    // empty string.
    binding.title.text = ContentFallback.pick(
        getString(R.string.idv_tips_for_title),
        getString(R.string.idv_tips_for_title_sydney),
        "")
    binding.message.text = ContentFallback.pick(
        getString(R.string.idv_tips_for_message),
        RewardsCopy.INSTANCE.lightingTipText(),
        "")
    binding.button.text = getString(R.string.common_continue)

    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()
    // Making the window background transparent leaves only the layout's own background visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Unlike the other dialogs here, the callback runs before the dismiss.
    binding.button.setDebouncedClickListener {
        callback?.invoke(true)
        dialog.dismiss()
    }

    // An anonymous observer is always registered on the view lifecycle and dismisses the dialog
    // once that lifecycle reaches onDestroy.
    viewLifecycleOwner.lifecycle.addObserver(object: DefaultLifecycleObserver{
        override fun onDestroy(owner: LifecycleOwner) {
            dialog.dismiss()
        }
    })
}


fun showChangeHomePropertyDialog(
    context: Context?,
    callback: () -> Unit) {

    context?.let {
        // create() returns the dialog without showing it, so title, message, button and listener
        // can be set before show().
        val dialog: AlertDialog = AlertDialog.Builder(
            context,
            R.style.WhiteDialog
        ).create()

        dialog.setTitle(ContentKey.ChangeHomePropertyHeading.localizedContent)
        dialog.setMessage(ContentKey.ChangeHomePropertyBody.localizedContent)
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            ContentKey.ChangeHomePropertyOkCTA.localizedContent
        )
        { dialog, _ ->
            dialog.dismiss()
        }
        // The dismiss listener fires on every dismissal, whether from the OK button, a back press
        // or any other dismiss() call, so callback runs each time the dialog closes.
        dialog.setOnDismissListener {
            callback.invoke()
        }
        dialog.show()

        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(DialogLifecycleObserver(dialog))
        }
    }
}

/**
 * Returns a dialog that is created but not shown; the caller must call show(), and because the
 * dialog is non-cancelable, the caller must also dismiss it.
 */
fun Fragment.showLoadingDialog(): Dialog {
    val dialog = AlertDialog.Builder(
        this.requireContext(),
        R.style.WhiteDialog
    ).create()

    // The full-screen flag is both the value and the mask, so only that flag on the window is
    // changed.
    dialog.window?.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    dialog.setCancelable(false)
    if (this.context is LifecycleOwner) {
        this.viewLifecycleOwner.lifecycle.addObserver(DialogLifecycleObserver(dialog))
    }

    return dialog


}

fun showIncorrectDetailsDialog(
    context: Context?,
    state: DialogStateFactory.LoginDialogState,
    callback: (DialogStateFactory.CallbackTypes) -> Unit,
    dismissCallback: () -> Unit
) {
    context ?: return

    // All text and actions come from the factory's content for the given state.
    val dialogFactory = DialogStateFactory()
    val dialogContent = dialogFactory.dialogFor(state)


    val binding = context.inflateWithoutParent(DialogIncorrectDetailsBinding::inflate)

    binding.heading.text = dialogContent.heading
    binding.body.text = dialogContent.body


    // Each of the three call-to-action buttons is hidden when its text is null; otherwise its
    // label is upper-cased in the default locale, for example "try again" becomes "TRY AGAIN".
    if (dialogContent.cta1 != null) {
        binding.ctaOne.text = dialogContent.cta1.uppercase(Locale.getDefault())
    } else {
        binding.ctaOne.gone()
    }

    if (dialogContent.cta2 != null) {
        binding.ctaTwo.text = dialogContent.cta2.uppercase(Locale.getDefault())
    } else {
        binding.ctaTwo.gone()
    }

    if (dialogContent.cta3 != null) {
        binding.ctaThree.text = dialogContent.cta3.uppercase(Locale.getDefault())
    } else {
        binding.ctaThree.gone()
    }


    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()

    // A click handler is attached only when the matching action is non-null, so a visible button
    // with a null action neither dismisses the dialog nor calls back.
    if (dialogContent.actionCta1 != null) {
        binding.ctaOne.setDebouncedClickListener {
            dialog.dismiss()
            callback(dialogContent.actionCta1)
        }
    }

    if (dialogContent.actionCta2 != null) {
        binding.ctaTwo.setDebouncedClickListener {
            dialog.dismiss()
            callback(dialogContent.actionCta2)
        }
    }
    if (dialogContent.actionCta3 != null) {
        binding.ctaThree.setDebouncedClickListener {
            dialog.dismiss()
            callback(dialogContent.actionCta3)
        }
    }

    // Only a cancel reaches dismissCallback; button taps dismiss the dialog without calling it.
    dialog.setOnCancelListener {
        dismissCallback.invoke()
    }



    if (context is LifecycleOwner) {
        context.lifecycle.addObserver(DialogLifecycleObserver(dialog))
    }



}

/**
 * Displays an error dialog with customizable title, message, and callback.
 *
 * @param context The context in which the dialog will be shown.
 * @param title The title of the dialog. Defaults to a predefined error title if not provided.
 * @param message The message of the dialog. Defaults to a predefined error message if not provided.
 * @param callback A lambda function to be executed when the dialog's button is clicked or the dialog is cancelled.
 */
fun showPageErrorDialog(
    context: Context?,
    title: String? = null,
    message: String? = null,
    callback: () -> Unit = {}
) {
    // The OK button and a cancel each call callback once; because dismiss() does not fire the
    // cancel listener, a button tap never calls it twice.
    context ?: return

    val binding = context.inflateWithoutParent(DialogNoLongerAvailableBinding::inflate)

    // A null title or message falls back to the generic no-longer-available strings.
    binding.heading.text = title
        ?: context.getString(R.string.dialog_no_longer_available_title) // generic heading
    binding.message.text = message
        ?: context.getString(R.string.dialog_no_longer_available_message) //generic message

    binding.button.text = context.getString(R.string.ok_button)


    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()

    binding.button.setDebouncedClickListener {
        dialog.dismiss()
        callback.invoke()
    }

    dialog.setOnCancelListener {
        callback.invoke()
    }

    if (context is LifecycleOwner) {
        context.lifecycle.addObserver(DialogLifecycleObserver(dialog))
    }

}

/*
 * Supplies the text and button actions for each dialog of the signup flow. Six dialogs are held as
 * vals that are created once and returned by plain getter functions. The rest are built fresh by a
 * function on every call, so a callback attached to one of those never reaches another caller.
 * createDialog and faceResultFailedDialogData are the only ones that attach a callback themselves.
 */
package app.signup.model2

import au.com.belsato.crma.feature.signup.data.DialogAction

/**
 * The vals below are single shared instances. Anything set on them, such as a callback, is
 * seen by every later caller of the matching getter.
 */
object SignupDialogs {

    /**
     * JvmName renames the property's generated getter because the explicit getExitToolbar function
     * below already takes the default JVM name getExitToolbar, and the two signatures would clash.
     * The same holds for each JvmName below.
     */
    @get:JvmName("exitToolbarValue")
    val exitToolbar = DialogData(null, "Are you sure you want to cancel?", DialogAction.EXIT, DialogAction.BACK)

    @get:JvmName("privacyDialogDataValue")
    val privacyDialogData = DialogData(
        "Are you sure?",
        "Privacy Consent Statement must be agreed upon to continue with the registration process.",
        DialogAction.exitPrivacy,
        DialogAction.cancelPrivacy)

    @get:JvmName("exitDialogDataValue")
    val exitDialogData = DialogData(
        "Are you sure?",
        "Are you sure you want to cancel?",
        DialogAction.YesExit,
        DialogAction.GoBack)

    @get:JvmName("exitErrorDialogDataValue")
    val exitErrorDialogData = DialogData(
        "Are you sure?",
        "Your progress will not be saved.",
        DialogAction.EXIT,
        DialogAction.CancelBack)

    @get:JvmName("permissionValue")
    val permission = DialogData(
        "Registration interrupted",
        "Unfortunately, we're unable to proceed without access to your camera.",
        DialogAction.GRANTED,
        DialogAction.CLOSE)

    @get:JvmName("noThanksDialogDataValue")
    val noThanksDialogData =  DialogData(
        "Are you sure?",
        "You may miss out on the latest news and offers.",
        DialogAction.yes,
        DialogAction.CancelBack
    )

    /**
     * Builds a new instance on each call, and its negative action is null.
     */
    fun timeoutDialogData(): DialogData {
        return DialogData(
            "Timeout",
            "Oops! It seems like you took too long to capture the image. Please try again.",
            DialogAction.RETAKE,
            null
        )
    }

    fun getExitDialogData(): DialogData {
        return exitDialogData
    }

    fun getExitErrorDialogData(): DialogData {
        return exitErrorDialogData
    }

    fun getExitToolbar(): DialogData {
        return exitToolbar
    }

    fun getNoThanksDialogData(): DialogData {
        return noThanksDialogData
    }

    fun getPermission(): DialogData {
        return permission
    }

    fun getPrivacyDialogData(): DialogData {
        return privacyDialogData
    }

    fun invalidIdDialogData(): DialogData {
        return DialogData(
            "Oops! Invalid Photo ID",
            "Unfortunately, we had a problem processing your ID. Please make sure to scan a valid acceptable photo ID.",
            DialogAction.RETAKE,
            DialogAction.CLOSE
        )
    }

    /** The same object, for callers that reach the dialogs through an instance. */
    val instance: SignupDialogs get() = this

    /**
     * The start-up error (Retry or Close), as a property; a new instance on each read.
     */
    val startupErrorDialogData: DialogData get() = startupErrorDialogData()
    /**
     * Also gives a fresh instance on each read, with the same content as startupErrorDialogData.
     */
    val errorWithRetry: DialogData get() = startupErrorDialogData()

    fun startupErrorDialogData(): DialogData {
        return DialogData(
            "Oops! Something went wrong.",
            "We encountered an issue while getting things started for you. Please try again shortly",
            DialogAction.RETRY,
            DialogAction.CLOSE
        )
    }

    /**
     * Offers only OK, and its negative action is null.
     */
    fun processingErrorDialogData(): DialogData {
        return DialogData(
            "Oops! Something went wrong.",
            "We encountered an issue while processing your information. Please try again later.",
            DialogAction.OK,
            null
        )
    }

    /**
     * Every parameter except the callback has a default, so callers name only what differs. The
     * positive action may be null, but the negative may not.
     */
    fun createDialog(
        title: String = "Oops! Something went wrong",
        message: String = "Your selfie does not meet quality requirements, please retake.",
        action: DialogAction? = DialogAction.RETAKE,
        negative: DialogAction = DialogAction.CLOSE,
        function: (Boolean, DialogAction) -> Unit
    ): DialogData {
        // Builds a new instance and attaches the callback before returning it, so the result
        // shares no state with other dialogs.
        return DialogData(
            title = title,
            message = message,
            positive = action,
            negative = negative
        ).withCallback(function)
    }

    /**
     * The selfie-retake dialog of [createDialog] with its defaults.
     */
    fun faceResultFailedDialogData(callback: (Boolean, DialogAction) -> Unit): DialogData = createDialog(function = callback)
}

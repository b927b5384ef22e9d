package app.navigation6

/**
 * The text a host activity shows with its progress indicator (ProgressDialogView.showOrHideProgress);
 * no message means the indicator alone.
 */
class ScreenMessage(val message: String? = null)

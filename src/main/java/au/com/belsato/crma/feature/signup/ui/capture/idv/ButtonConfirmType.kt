/*
 * Pairs each confirmation button type with its label; all three exit variants share the label
 * Exit.
 */
package au.com.belsato.crma.feature.signup.ui.capture.idv

enum class ButtonConfirmType(val buttonName: String) {
    ExitErrorWithDialog("Exit"),
    ExitWithDialog("Exit"),
    ExitSecondAttempt("Exit"),
    Login("Log in"),
    Retry("Retry"),
    Continue("Continue")
}

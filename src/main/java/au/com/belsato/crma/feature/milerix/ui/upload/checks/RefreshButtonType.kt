/*
 * Maps each refresh-screen button to its label; ExitWithDialog and ExitSecondAttempt both use
 * "Exit", so a label alone cannot identify a constant.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.checks

enum class RefreshButtonType(private val buttonName: String) {

    ExitWithDialog("Exit"),
    ExitSecondAttempt("Exit"),
    Retry("Retry"),
    Continue("Continue");

    fun getButtonName(): String {
        return buttonName
    }
}

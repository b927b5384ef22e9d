/*
 * Shows the final success or failure screen of the reset password flow. The outcome arrives as a
 * string nav argument, matched by name against ResetPasswordState, and it drives both the texts
 * and the analytics screen tracked in showResult. The toolbar action and system back both go
 * through finishFlow, which navigates home only on success and then always calls dispatchAction.
 */
package au.com.belsato.crma.feature.reset.finaly

import android.os.Bundle
import android.view.View
import au.com.belsato.crma.analytics.ResetPassword
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.ResetFlowFinallyFragmentBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.feature.reset.base.BaseResetFragment
import au.com.belsato.crma.feature.reset.base.ResetPasswordState
import au.com.belsato.crma.view.ToolbarStyle
import resetflow.ResetFlowFinallyFragmentArgs

class ResetFlowFinallyFragment :
    BaseResetFragment<ResetFlowFinallyFragmentBinding>(ResetFlowFinallyFragmentBinding::inflate) {

    override var analyticsScreen: ResetPassword = ResetPassword.SuccessFinally

    /**
     * Overwritten in onViewCreated; it becomes null there if the argument is missing or matches no
     * state name.
     */
    private var state: ResetPasswordState? = ResetPasswordState.Failure

    private fun finishFlow() {
        // A Failure or null state skips navigation and only reaches dispatchAction.
        if (state == ResetPasswordState.Success) {
            router.navigateToHome(requireActivity())
        }
        dispatchAction()
    }

    fun showResult(state: ResetPasswordState?) {
        // Anything other than Success, including null, gets the failure texts and FailedFinally.
        val resetPasswordCompletionScreen = if (state == ResetPasswordState.Success) {
            requireBinding().headerText.text = ContentKey.ResetPasswordSuccessScreenTitle.localizedContent
            requireBinding().subtitleText.text = ContentKey.ResetPasswordSuccessScreenTextOne.localizedContent
            requireBinding().bodyText.text = ContentKey.ResetPasswordSuccessScreenTextTwo.localizedContent
            ResetPassword.SuccessFinally
        } else {
            requireBinding().headerText.text = ContentKey.ResetPasswordFailureScreenTitle.localizedContent
            requireBinding().subtitleText.text = ContentKey.ResetPasswordFailureScreenTextOne.localizedContent
            requireBinding().bodyText.text = ContentKey.ResetPasswordFailureScreenTextTwo.localizedContent
            ResetPassword.FailedFinally

        }

        trackScreen(resetPasswordCompletionScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().toolbar.getBuilder()
            .setStyle(ToolbarStyle.Default)
            .setTitle(ContentKey.ResetPasswordCommonToolbarChange.localizedContent)
            .setActionText(ContentKey.ResetPasswordCommonDialogButton.localizedContent)
            .setActionVisible(true)
            .setOnActionClick { button ->
                trackEvent(button.getTextOrEmpty())
                finishFlow()
            }
            .build()

        val navArgs = arguments?.let { ResetFlowFinallyFragmentArgs.fromBundle(it) }
        // Matching is by exact enum name, so "Success" maps to ResetPasswordState.Success and any
        // unmatched string gives null.
        val status = ResetPasswordState.values().find { it.name == navArgs?.resetState }
        state = status
        showResult(status)
    }

    override fun handleBack() {
        // Tracked separately from the toolbar tap, which logs the button text instead.
        trackEvent("system_back_press")
        finishFlow()
    }
}

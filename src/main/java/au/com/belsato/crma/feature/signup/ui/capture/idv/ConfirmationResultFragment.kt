/*
 * Renders the outcome screen of signup identity-verification capture by observing the shared view
 * model's state and redrawing the list, up to two buttons and the toolbar on each emission. Button
 * taps lead to confirmation dialogs, navigation through the router or a retry. Every exit path
 * publishes a Cancelled outcome before finishing the activity. A retry shows a progress dialog,
 * watches the view model's token for a newly produced value, then prepares identity verification
 * with it and either navigates on or shows the error dialog.
 */
package au.com.belsato.crma.feature.signup.ui.capture.idv

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.SignupConfirmationResultFragmentBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.registration.baseui.adapter.BaseSignupAdapter
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.view.ToolbarStyle
import app.signup.model.AdditionalRow
import app.signup.model2.SignupDialogs
import app.signup.nav.IdvCaptureResult
import app.signup.util.publishOutcome
import app.ui.buttons.ActivityToolbarStyle
import logging.Logger
import verification2.IdentityVerificationPreparer

class ConfirmationResultFragment : SignUpBaseFragment<SignupConfirmationResultFragmentBinding>(SignupConfirmationResultFragmentBinding::inflate) {

    private val viewModel by viewModels<ConfirmationResultViewModel>()

    /**
     * Empty handler, so tapping rows in the list triggers nothing.
     */
    private val callback: (AdditionalRow) -> Unit = {}
    /**
     * Lazy, so one adapter instance is kept and only its list is resubmitted on each render.
     */
    private val adapter: BaseSignupAdapter by lazy { BaseSignupAdapter(callback) }

    /**
     * The progress dialog is dismissed first so the error dialog is not left under it. A positive
     * choice retries; a negative one cancels and finishes. failReason is only logged.
     */
    internal fun callDialog(failReason: String? = null){
        Logger.info("callDialog with the reason -> $failReason")
        dismissProgressDialog()
        val dialog = SignupDialogs.instance.startupErrorDialogData.withResultListener { selection, _ ->
            when (selection) {
                true -> retry()
                false -> {
                    publishOutcome(this, RegistrationOutcomeResult.Cancelled)
                    requireActivity().finish()
                }
            }
        }
        showDialog(dialog, "error")
    }

    private fun initButton(button: Button, data: ButtonConfirmType?) {
        // A null type leaves the button untouched.
        data ?: return
        button.show()
        button.text = data.buttonName
        button.setDebouncedClickListener {
            when (data) {
                ButtonConfirmType.ExitWithDialog -> {
                    analyticsHelper.trackAction("exit")
                    val exitDialog = SignupDialogs.instance.exitDialogData.withResultListener { selection, _ ->
                        when (selection) {
                            true -> {
                                publishOutcome(this, RegistrationOutcomeResult.Cancelled)
                                requireActivity().finish()
                            }

                            false -> {}
                        }
                    }
                    showDialog(exitDialog, "exit_modal")
                }
                ButtonConfirmType.ExitErrorWithDialog -> {
                    analyticsHelper.trackAction("exit")
                    val exitErrorDialog = SignupDialogs.instance.exitErrorDialogData.withResultListener { selection, _ ->
                        when (selection) {
                            true -> {
                                publishOutcome(this, RegistrationOutcomeResult.Cancelled)
                                requireActivity().finish()
                            }

                            false -> {}
                        }
                    }
                    showDialog(exitErrorDialog, "exit_modal")
                }
                // Unlike the two cases above, this exits at once without a confirmation dialog.
                ButtonConfirmType.ExitSecondAttempt -> {
                    analyticsHelper.trackAction("exit")
                    publishOutcome(this, RegistrationOutcomeResult.Cancelled)
                    requireActivity().finish()
                }
                ButtonConfirmType.Continue -> {
                    analyticsHelper.trackAction("continue")
                    router.goToMoreAbout()
                }
                ButtonConfirmType.Retry -> {
                    // Shared loading is raised here in addition to the progress dialog that
                    // retry() shows.
                    sharedViewModel.setLoading(true)
                    analyticsHelper.trackAction("retry")
                    retry()
                }
                ButtonConfirmType.Login -> {
                    analyticsHelper.trackAction("login")
                    router.openLoginFromDeepLink()
                }
            }
        }
    }

    private fun renderState(state: ConfirmationState) {
        val screenContent = state.toScreenContent()
        // The smart cast gives access to items, which are joined for the error_number extra. For
        // example, items [12, 40] give "12,40", and null items give "NA".
        val errorContext = if(state is IdvCaptureResult){
            AnalyticsInfo(extras = mutableMapOf("error_number" to (state.items?.joinToString(separator = ",") ?: "NA")))
        } else null
        analyticsHelper.trackScreen(state.toRegistrationScreen(), errorContext)
        // Progress visibility follows state.canRetry().
        setProgressVisible(state.canRetry())
        binding.recycler.adapter = adapter
        adapter.submitList(viewModel.buildDisplayItems(state))
        // The top button takes the secondary action and the bottom button the primary one.
        initButton(
            binding.confirmButtonTop,
            screenContent.secondary,
        )
        initButton(
            binding.confirmButtonBottom,
            screenContent.primary,
        )

        // Only the Success state gets a right-hand Cancel action in the toolbar.
        if (state is ConfirmationState.Success) {
            au.com.belsato.crma.view.ToolbarBuilder()
                .style(ToolbarStyle.SignUp)
                .setRightIconVisible(true)
                .setRightTitle("Cancel")
                .setRightAction {
                    analyticsHelper.trackAction("cancel")
                    showCancelDialog()
                }
                .setActivityStyle(ActivityToolbarStyle.fromActivity(requireActivity()))
                .build()
        } else {
            au.com.belsato.crma.view.ToolbarBuilder()
                .style(ToolbarStyle.SignUp)
                .setActivityStyle(ActivityToolbarStyle.fromActivity(requireActivity()))
                .build()
        }
    }

    private fun retry() {
        showProgressDialog()
        // Earlier observers are removed so that repeated retries do not stack observers and
        // prepare verification more than once per token.
        viewModel.token.removeObservers(viewLifecycleOwner)
        // LiveData replays its current value immediately on observe. When a token is already held,
        // that replay is dropped so only the token produced by reInitPrinovoToken below is used.
        // With no held value, the first emission is used.
        var skipStale = viewModel.token.value != null
        viewModel.token.observe(viewLifecycleOwner) { token ->
            if (skipStale) {
                skipStale = false
                return@observe
            }
            IdentityVerificationPreparer(requireContext()).prepare(token) { result ->
                result.onSuccess {
                    dismissProgressDialog()
                    router.goToVerifyIdentity()
                }.onFailure {
                    Logger.error(it)
                    dismissProgressDialog()
                    callDialog()
                }
            }
        }

        // The refresh is requested after the observer is attached so that the new token reaches
        // it.
        viewModel.reInitPrinovoToken()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsHelper.setScreen(null)
        super.onViewCreated(view, savedInstanceState)

        // Each state emission re-renders the whole screen, including tracking the screen and
        // rebuilding the toolbar.
        sharedViewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }
}

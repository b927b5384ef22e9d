/*
 * Shows the failure screen of an identity check and turns each state from the view model into a
 * progress display, analytics carrying the failed check codes, and up to two buttons. The
 * navigation carried by the state decides what the buttons are. A button can exit after a confirm
 * dialog, exit at once with a failure outcome, or retry. A retry watches the view model's token,
 * asks for a new one, prepares verification with it and restarts at step one. If that fails, an
 * error dialog appears whose OK retries again and whose other choice cancels and finishes the
 * activity.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.checks.error

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.RefreshBaseFragmentBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.milerix.ui.upload.checks.RefreshButtonType
import au.com.belsato.crma.feature.milerix.ui.upload.checks.RefreshCheckState
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import app.ui.idverification.IdVerificationStrings
import viewmodel2.RegistrationNavigator
import feature.idvcheck.GarmeDexState
import logging.Logger
import app.garmedex.RefreshContentHiltFragment
import verification2.IdentityVerificationPreparer

class GarmeDexErrorFragment: RefreshContentHiltFragment() {
    private var cancelAllowed = false
    override val viewModel: RefreshCheckErrorViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the tracked screen before base setup, because the named screen is tracked later
        // for each state in handleState.
        analyticsTracker.setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)
        // Each emission runs handleState again, which re-binds both buttons and tracks the screen
        // once more.
        viewModel.confirmationState.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    /**
     * Overrides the base class value with cancelAllowed, which starts false here.
     */
    override val isCancelAllowed: Boolean get() {
        return cancelAllowed
    }

    /**
     * failReason is only logged; the default is null.
     */
    private fun callErrorDialog(failReason: String? = null) {
        Logger.debug("callDialog with the reason -> ${failReason}")
        hideProgress()

        // OK retries, while any other close records Cancelled and finishes the activity.
        showDialog(
            IdVerificationStrings.getDialogErrorToken().withCallback { isOkClicked, _ ->
                if (isOkClicked) {
                    retryAction()
                } else {
                    RegistrationNavigator.setOutcomeResult(this, RegistrationOutcomeResult.Cancelled)
                    requireActivity().finish()
                }
            },
            "error"
        )
    }

    /**
     * A null type leaves the button as it is, because show() is only called when a type is given.
     */
    private fun initButton(button: Button, data: RefreshButtonType?) {
        data?.let {
            button.show()
            button.text = data.getButtonName()
            button.setDebouncedClickListener {
                when(data) {

                    // Exit asks for confirmation first, and declining leaves this screen open.
                    RefreshButtonType.ExitWithDialog -> {
                        analyticsTracker.trackContentSelection("exit")
                        showDialog(
                            IdVerificationStrings.getDialogExitModal().withCallback { isOkClicked, _ ->
                                if (isOkClicked) {
                                    RegistrationNavigator.setOutcomeResult(this, RegistrationOutcomeResult.Cancelled)
                                    requireActivity().finish()
                                }
                            },
                            "exit_modal"
                        )
                    }
                    // Finishes at once and records Failure rather than Cancelled.
                    RefreshButtonType.ExitSecondAttempt -> {
                        analyticsTracker.trackContentSelection("exit")
                        RegistrationNavigator.setOutcomeResult(this, RegistrationOutcomeResult.Failure)
                        requireActivity().finish()
                    }
                    RefreshButtonType.Retry -> {
                        // Marks the second attempt on the view model before the retry starts.
                        viewModel.setTwoAttempt(true)
                        analyticsTracker.trackContentSelection("retry")
                        retryAction()
                    }
                    else -> {
                        // Any other button type throws when clicked.
                        throw NotImplementedError()
                    }
                }
            }
        }
    }

    private fun handleState(type: RefreshCheckState) {
        // Progress follows isProcessingScreen for every state, whatever its type.
        setProgressShowing(type.isProcessingScreen())
        // A state that is not a GarmeDexState gives null navigation, so both buttons are left
        // untouched.
        val state = type as? GarmeDexState
        val navigation = state?.navigation
        // Codes are comma-joined for analytics, e.g. checks [3, 7] give "3,7". "NA" is sent when
        // the state is not a GarmeDexState or has no checks.
        val errorNumber = state?.checks?.joinToString(",") ?: "NA"
        val info = AnalyticsInfo(anyMap = mutableMapOf("error_number" to errorNumber))
        // The screen event records whether this is the second attempt, along with error_number.
        analyticsTracker.trackNamedScreen(ReverificationScreen.IdvFailed(viewModel.userRepository.isAttemptSecond()), info)
        // Assumes the base binding is RefreshBaseFragmentBinding; any other binding fails the
        // cast.
        val binding = requireBinding() as RefreshBaseFragmentBinding
        // The secondary action goes on the top button and the primary action on the bottom one.
        initButton(binding.topButton, navigation?.secondary)
        initButton(binding.bottomButton, navigation?.primary)
    }

    // Requests a fresh token and restarts the verification flow with it.
    private fun retryAction() {
        // Drops the progress dialog, so the retry starts from a clear screen.
        dismissProgressDialog()
        val data = viewModel.token
        // A null token shows the error dialog; a non-null token is used to prepare verification.
        data.observe(viewLifecycleOwner) { token ->
            if (token != null) {
                // Success hides progress and restarts at step one; failure logs the error and
                // shows the error dialog.
                IdentityVerificationPreparer(requireContext()).prepare(token) { result ->
                    result.fold(
                        onSuccess = {
                            hideProgress()
                            navigator.navigateToStepOneRestart()
                        },
                        onFailure = {
                            Logger.error(it)
                            hideProgress()
                            callErrorDialog()
                        }
                    )
                }
            } else {
                callErrorDialog()
            }
        }
        // Called after the observer is attached, so the refreshed token reaches it.
        viewModel.reInitPrinovoToken()
    }
}

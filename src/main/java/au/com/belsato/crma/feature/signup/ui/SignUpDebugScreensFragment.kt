/*
 * A debug fragment whose buttons jump straight to single sign-up screens through the Navigation
 * controller, some with fixed arguments. Most buttons navigate at once. The scanner and liveness
 * buttons first go through prepareSession, which skips setup when Au10xCore already reports ready.
 * The two "more about" buttons first load the AML lists through occupationProvider and show a
 * progress dialog until loading ends. The job field keeps the session-preparation coroutine so
 * that onDestroyView can cancel it.
 */
package au.com.belsato.crma.feature.signup.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.SignupDebugScreensFragmentBinding
import au.com.belsato.crma.extensions.showDebugFragmentToast
import au.com.belsato.crma.feature.registration.error.RegistrationSecondError
import app.verify.AdditionalDataSink as IVerifyIdData
import au.com.belsato.crma.feature.signup.domain.SessionPrepareUseCase
import au.com.belsato.crma.feature.signup.ui.additional.base.AgreementScreenType
import au.com.belsato.crma.feature.signup.ui.capture.idv.ConfirmationState
import app.content.model2.AmlListProvider
import app.content.model2.AmlRemoteApi
import app.rewards.copy.ContentFallback
import app.model2.VerificationResultFactory.create as defaultErrorData
import logging.Logger
import app.signup.model2.IdVerificationResponse
import verification2.IdentityVerificationPreparer
import com.prinovo.sdk.core.Au10xCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpDebugScreensFragment :
    SignUpBaseFragment<SignupDebugScreensFragmentBinding>(SignupDebugScreensFragmentBinding::inflate) {

    /**
     * Holds only the latest launch from prepareSession, so a second tap during preparation
     * replaces the reference and only the newest job gets cancelled in onDestroyView.
     */
    private var job: Job? = null
    /**
     * Built on first use, which only happens on prepareSession's slow path when the SDK is not yet
     * prepared.
     */
    private val prepareSessionUseCase by lazy { SessionPrepareUseCase() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set again each time the view is created, because a fresh binding comes
        // with each view.
        binding.onboardFragmentButton.setOnClickListener { navigateToSignUpOnboard(it) }
        binding.privacyFragmentButton.setOnClickListener { navigateToStepsOnboarding(it) }
        binding.captureButton.setOnClickListener { navigateToVerifyIdentity(it) }
        binding.scanButton.setOnClickListener { onScannerIdClicked(it) }
        binding.livenessButton.setOnClickListener { onFaceIntroClicked(it) }
        binding.confirmationButton.setOnClickListener { navigateToConfirmation(it) }
        binding.confirmationResultButton.setOnClickListener { navigateToConfirmationResult(it) }
        binding.userDetailsButton.setOnClickListener { onMoreAboutClicked(it) }
        binding.userDetailsSuccessButton.setOnClickListener { onMoreAboutWithDataClicked(it) }
        binding.manuallyAddressButton.setOnClickListener { navigateToAddressManually(it) }
        binding.contactPersonalButton.setOnClickListener { navigateToSecondaryNext(it) }
        binding.agreementButton.setOnClickListener { navigateToCommonAgree(it) }
        binding.finalScreenButton.setOnClickListener { navigateToSignupSuccess(it) }
        binding.timeoutScreenButton.setOnClickListener { navigateToTimeout(it) }
    }

    private fun navigateToSignUpOnboard(view: View) {
        findNavController().navigate(R.id.signUpOnboardFragment)
    }

    private fun navigateToStepsOnboarding(view: View) {
        findNavController().navigate(R.id.SignupStepsOnboardingFragment)
    }

    private fun navigateToAddressManually(view: View) {
        findNavController().navigate(
            R.id.AddressManuallyFragment,
            bundleOf("screen_type" to "Home")
        )
    }

    private fun navigateToSecondaryNext(view: View) {
        findNavController().navigate(
            R.id.SecondaryNextFragment,
            bundleOf("screen_type" to "MobilePhoneAndEmail")
        )
    }

    private fun navigateToCommonAgree(view: View) {
        // The bundle carries the chosen enum's name as a String, not the enum value itself.
        findNavController().navigate(
            R.id.CommonAgreeFragment,
            bundleOf(
                "screen_type" to ContentFallback.select(
                    AgreementScreenType.GamingMachines,
                    AgreementScreenType.KeepInTouch,
                    AgreementScreenType.GamingMachines
                ).name
            )
        )
    }

    private fun navigateToSignupSuccess(view: View) {
        // Fixed sample values, so the success screen can be opened without finishing a real
        // sign-up.
        findNavController().navigate(
            R.id.SignupSuccessFragment,
            bundleOf(
                "code" to "1234567",
                "verify_type" to 1,
                "notification" to true
            )
        )
    }

    private fun navigateToTimeout(view: View) {
        findNavController().navigate(
            R.id.TimeoutFragment
        )
    }

    private fun navigateToVerifyIdentity(view: View) {
        findNavController().navigate(R.id.VerifyIdentityFragment)
    }

    private fun onScannerIdClicked(view: View) {
        prepareSession {
            findNavController().navigate(R.id.ScannerIdFragment)
        }

    }

    private fun onFaceIntroClicked(view: View) {

        prepareSession {
            findNavController().navigate(R.id.faceIntroFragment)
        }
    }

    private fun navigateToConfirmation(view: View) {
        findNavController().navigate(R.id.ConfirmationFragment)
    }

    private fun navigateToConfirmationResult(view: View) {
        // The shared state is set before navigating, so ConfirmationResultFragment finds an Error
        // waiting when it opens. The state is built as a first attempt by setting isAttemptSecond
        // to false.
        sharedViewModel.confirmationState.value =
            ConfirmationState.Error(RegistrationSecondError(defaultErrorData())).apply { isAttemptSecond = false }

        findNavController()
            .navigate(R.id.ConfirmationResultFragment)
    }

    private fun onMoreAboutClicked(view: View) {
        showProgressDialog()
        // The progress dialog stays up until the lists finish loading, because the callback is
        // what dismisses it.
        occupationProvider {
            dismissProgressDialog()
            findNavController()
                .navigate(R.id.MoreAboutFragment)
        }
    }

    private fun onMoreAboutWithDataClicked(view: View) {
        showProgressDialog()
        occupationProvider {
            dismissProgressDialog()
            (sharedViewModel.dataCreator as IVerifyIdData).bindModel(IdVerificationResponse.sample())
            findNavController()
                .navigate(R.id.MoreAboutFragment)
        }
    }

    // Loads the AML lists before running the callback.
    private fun occupationProvider(callback: () -> Unit) {
        // lifecycleScope is tied to the fragment's lifecycle, not its view's, so the callback is
        // dropped only once the fragment itself is destroyed.
        lifecycleScope.launch {
            AmlRemoteApi(AppCoordinator.instance.apiService, AmlListProvider).loadAmlLists()
            callback()
        }
    }

    // Runs the callback right away if the Prinovo SDK is prepared, otherwise prepares a session first.
    private fun prepareSession(callback: () -> Unit) {
        val isPrepared = Au10xCore.isPrepared()
        // Fast path: no dialog and no coroutine when the SDK is already prepared.
        if (isPrepared) {
            callback()
            return
        } else {
            // The dialog is shown only on this path and is closed either by the prepare callback
            // or by the catch block.
            showProgressDialog()

            // The body runs entirely on the main thread through withContext(Dispatchers.Main). The
            // Job is stored so onDestroyView can cancel it, since GlobalScope is not tied to this
            // fragment.
            job = GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    try {
                        // requireContext throws IllegalStateException if the fragment is detached,
                        // and the catch below handles that like any other failure.
                        val localContext = requireContext()
                        val verificationPreparer = IdentityVerificationPreparer(localContext)
                        // A null token becomes an empty string, so prepare is still called.
                        val bearerToken = prepareSessionUseCase.getBearerToken() ?: ""
                        verificationPreparer.prepare(bearerToken) {
                            // Navigation runs before the dialog is dismissed, and only once the
                            // preparer invokes its completion lambda.
                            callback()
                            dismissProgressDialog()
                        }
                    } catch (ex: Throwable) {
                        Logger.d(ex)
                        dismissProgressDialog()
                        // Falls back to a fixed text when the exception has no message.
                        showDebugFragmentToast(ex.message ?: "Prepare Prinovo failed")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels the pending preparation coroutine before the view is torn down.
        job?.cancel()
        super.onDestroyView()
    }

}

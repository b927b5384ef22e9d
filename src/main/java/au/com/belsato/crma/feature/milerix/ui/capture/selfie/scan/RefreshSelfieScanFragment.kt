/*
 * Runs a face liveness camera session for reverification and hands an accepted result on to the
 * selfie confirm step. Once the container is laid out, onViewCreated creates the core and feature
 * managers and asks for camera permission. It then checks the feature requirements, and startCore
 * opens the session. Session updates colour the overlay and enable the next button. Results go to
 * validateLivenessResult, which either stores the outcome and navigates, offers a retry, or ends
 * the activity with a Failure or Cancelled outcome. The lateinit managers are assigned before the
 * permission observer is added, and every later handler relies on that order.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.selfie.scan

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.RefreshFaseScanFragmentBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.extensions.showDebugFragmentToast
import au.com.belsato.crma.feature.milerix.domain.manager.RefreshDataManager
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.domain.ViewFinderOverlay
import com.prinovo.faceliveness.FaceLivenessFeatureManager
import com.prinovo.faceliveness.FaceLivenessResult
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.LivenessCallback
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import analytics3.AnalyticsTracker
import app.images.FaceLivenessOutcome
import app.signup.model2.SignupDialogs
import app.ui.idverification.IdVerificationStrings
import logging.Logger
import verification2.PermissionRequester
import verification2.createPermissionHelper
import verification2.runIfTrue
import viewmodel2.RegistrationNavigator

class RefreshSelfieScanFragment
    : SelfieScanFragmentHiltBase<RefreshFaseScanFragmentBinding>(RefreshFaseScanFragmentBinding::inflate) {
    // When true, setStartButtonEnabled keeps the next button enabled whatever the latest frame
    // status is.
    private var enableOnStart: Boolean = false
    val viewModel: RefreshSelfieScanViewModel by viewModels()

    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(ReverificationScreen.SelfieCapture())

    private lateinit var permissionHelper : PermissionRequester
    // Both managers are lateinit and assigned only in the layout-ready branches of onViewCreated,
    // so touching them before that throws UninitializedPropertyAccessException.
    private lateinit var coreManager: Au10xCore
    private lateinit var pflFeatureManager: FaceLivenessFeatureManager
    // Resolved on first use, which in this class is handleLivenessSuccess, while
    // validateLivenessResult asks the repository for the data manager directly each time.
    private val triggerData: RefreshDataManager by lazy {
        viewModel.userRepository.getDataManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so that it already exists when onViewCreated observes
        // cameraPermission.
        permissionHelper = createPermissionHelper(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding()) {
            livenessTitle.text = IdVerificationStrings.getCentreFaceHint()
            livenessSubTitle.gone()
            faceConfirmButtonsLayout.gone()
        }

        // The camera session needs the laid-out container, so wait for layout if necessary
        val passableContainer = requireBinding().livenessPassableViewGroup
        // A laid-out view with no pending layout request already has final bounds, so setup can
        // run at once.
        if (passableContainer.isLaidOut && !passableContainer.isLayoutRequested) {
            coreManager = Au10xCore.getInstance(requireActivity())
            pflFeatureManager = FaceLivenessFeatureManager(requireContext(), viewLifecycleOwner)
            permissionHelper.cameraPermission().observe(viewLifecycleOwner) {
                it.runIfTrue(
                    ::handlePermissionAllow,
                    ::handleCameraPermissionDenied)
            }
        } else {
            passableContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so setup runs once; otherwise each later
                    // layout pass would recreate the managers and add another permission observer.
                    v.removeOnLayoutChangeListener(this)
                    coreManager = Au10xCore.getInstance(requireActivity())
                    pflFeatureManager = FaceLivenessFeatureManager(requireContext(), viewLifecycleOwner)
                    permissionHelper.cameraPermission().observe(viewLifecycleOwner) {
                        it.runIfTrue(
                            ::handlePermissionAllow,
                            ::handleCameraPermissionDenied)
                    }
                }
            })
    }
    }

    private fun setStartButtonEnabled(statusCode: Boolean) {
        // For example, with enableOnStart false and a status of 301, both sides are false and the
        // button is disabled.
        requireBinding().faceConfirmButtonNext.isEnabled = enableOnStart || statusCode
    }

    private fun showErrorDialog() {
        showDialogData(
            SignupDialogs.instance.processingErrorDialogData().withCallback { response, _ ->
                RegistrationNavigator.setOutcomeResult(this@RefreshSelfieScanFragment,RegistrationOutcomeResult.Failure)
                requireActivity().finish()
            }, "error")
    }

    private fun showFaceResultFailedDialog() {
        val dialogData = SignupDialogs.instance.faceResultFailedDialogData(callback = { isOkay, _ ->
            if (isOkay) {
                // A retry confirmed while the fragment is not resumed does nothing, so no session
                // is restarted in the background.
                if (isResumed) {
                    startCore()
                }
            } else {
                RegistrationNavigator.setOutcomeResult(this@RefreshSelfieScanFragment,RegistrationOutcomeResult.Cancelled)
                requireActivity().finish()
            }
        })
        showDialogData(dialogData, tag = "error")
    }

    private fun getFaceDelaySeconds(): Int {
        // Only positive values reach the feature manager, because startCore skips setPflDelaySecs
        // otherwise.
        return AppCoordinator.appState().configuration().reverificationMelbourne.selfieDelayTimeout
    }

    private fun handleCameraPermissionDenied() = showPermissionDeniedDialog { }

    private fun handlePermissionAllow() {
        // A second gate after camera permission; only a true response leads to startCore.
        pflFeatureManager.verifyFeatureRequirementsFulfilled(requireActivity()) { response ->
            handlePermissionResult(response)
        }
    }

    private fun handlePermissionResult(granted: Boolean) {
        if (granted) {
           // Posting defers startCore to a later main-thread pass instead of starting the session
           // inside the requirements callback.
           requireBinding().root.post {
               startCore()
           }
        } else {
            Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateLivenessFrame(frame: FaceLivenessUpdate?) {
        // Updates that arrive while the fragment is not resumed are dropped, and the overlay and
        // instructions keep their previous state.
        if (isResumed) {
            Logger.instance.info("SessionUpdate: statusCode: ${frame?.statusCode}, statusDescription: ${frame?.statusDescription}")
            requireBinding().livenessInstructions.text = frame?.statusDescription
            // 200 and 306 mark an accepted face, 301 or no status stays neutral, anything else is an error
            requireBinding().livenessFrameOverlay.setFrameStyle(
                when (frame?.statusCode) {
                    200, 306 -> R.color.success_light_green
                    301, null -> R.color.medium_grey
                    else -> R.color.error_red_light
                })
            // For example, status 306 enables the button, while 301 or a null frame disables it
            // unless enableOnStart is set.
            setStartButtonEnabled(frame?.statusCode == 200 || frame?.statusCode == 306)
        }
    }

    private fun handleLivenessSuccess(result: FaceLivenessOutcome) {
        dismissProgressDialog()
        // The outcome is stored in the data manager before navigation.
        triggerData.setFaceLivenessResult(result)
       refreshNavigator().navigateToSelfieConfirm()
    }

    private fun startCore() {
        // getGlobalVisibleRect fills the rect with the container's on-screen bounds, and the
        // overlay circle is fitted to it, inset by the edge margin dimension.
        val rect = Rect()
        requireBinding().livenessPassableViewGroup.getGlobalVisibleRect(rect)
        // Resetting to grey matters on restarts, where the overlay may still show the last frame's
        // success or error colour.
        requireBinding().livenessFrameOverlay.setFrameStyle(R.color.medium_grey)
        requireBinding().livenessFrameOverlay.setViewCircle(rect, resources.getDimension(R.dimen.overlay_frame_margin_edge))
        requireBinding().livenessInstructions.show2()

        val callback = object : SessionCallback {
            override fun onSessionError(sessionError: FeatureSessionError) {
                // Error 9107 can be retried by restarting the session
                if (sessionError.errorCode == 9107) {
                    showDialogData(
                        SignupDialogs.instance.timeoutDialogData().withCallback { response, _ ->
                            coreManager.stopSession()
                            startCore()
                        }
                    )
                } else {
                    showDialogData(
                        SignupDialogs.instance.processingErrorDialogData().withCallback { response, _ ->
                            RegistrationNavigator.setOutcomeResult(this@RefreshSelfieScanFragment,RegistrationOutcomeResult.Failure)
                            requireActivity().finish()
                        }
                    )
                }
            }

            override fun onSessionResult(result: FeatureSessionResult) {
                if (result is FaceLivenessResult) {
                    validateLivenessResult(result)
                } else {
                    showDebugFragmentToast("Something went wrong")
                }
                // Logged after dispatch for every result, whether or not it is a
                // FaceLivenessResult.
                Logger.instance.tag("Prinovo_tag").debug("Pfl SessionResult: ${result.frameData.rawData}")
            }

            override fun onSessionUpdate(frame: Au10Update) {

                if (frame is FaceLivenessUpdate) {
                    updateLivenessFrame(frame)
                }
            }
        }
        // getFaceDelaySeconds is read twice, once for the check and once for the value.
        if(getFaceDelaySeconds() > 0) pflFeatureManager.setPflDelaySecs(getFaceDelaySeconds())
        // Updates, results and errors all come back through the callback above.
        coreManager.startSession(pflFeatureManager, requireBinding().livenessPassableViewGroup, callback)
    }

    fun validateLivenessResult(result: FaceLivenessResult) {
        // The counter goes up before validation, so the attempt being judged is already counted
        // when onFail checks it.
        viewModel.userRepository.getDataManager().scanStateManager.increment()

        pflFeatureManager.validateLiveness(
            result,
            object : LivenessCallback {
                override fun onError(error: FeatureSessionError?) {
                    Logger.instance.debug("Error liveness: message - ${error?.errorMessage}")
                    // Any validation error ends the flow with a Failure outcome, whatever the
                    // attempt count.
                    showErrorDialog()
                }

                override fun onFail(result: FaceLivenessResult?) {
                    Logger.instance.debug("Fail liveness: imageType - ${result?.let { formatResult(it) }}")
                    // For example, a count of 5 shows the error dialog and finishes with Failure,
                    // while a count of 3 shows the retry dialog, which restarts the session or
                    // cancels.
                    if(viewModel.userRepository.getDataManager().scanStateManager.count > 4){
                        showErrorDialog()
                    }else {
                        showFaceResultFailedDialog()
                    }
                }

                override fun onSuccess(result: FaceLivenessResult?) {
                    Logger.instance.debug("Success liveness: - ${result?.let { formatResult(it) }}")
                    // A null result is still wrapped and treated as a success.
                    handleLivenessSuccess(FaceLivenessOutcome(result))
                }
            })
    }
}

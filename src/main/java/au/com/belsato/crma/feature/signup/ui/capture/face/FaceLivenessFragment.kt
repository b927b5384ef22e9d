/*
 * Runs the face liveness capture step of sign-up. Once the container view has a layout, it creates
 * the SDK core and feature manager, asks for permission, and on approval starts a session framed
 * by a circle fitted to the container's on-screen bounds. Status updates recolour that frame and
 * set the instruction text, while each session result is counted in the shared view model and then
 * validated. Success stores the outcome in the shared trigger data and advances the router, a
 * failed check offers a retake, a timeout restarts the session, and other errors publish a Failure
 * outcome and finish the activity.
 */
package au.com.belsato.crma.feature.signup.ui.capture.face

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast

import analytics3.AnalyticsTracker

import app.images.FaceLivenessOutcome

import app.signup.model2.SignupDialogs

import app.signup.title.ItemHolder

import announcement.NullableValueHelper

import conversion.asIntOrNull

import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.SignupFaceLivenessFragmentBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.extensions.showDebugFragmentToast
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.data.DialogAction
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import app.signup.util.publishOutcome

import com.prinovo.faceliveness.FaceLivenessFeatureManager
import com.prinovo.faceliveness.FaceLivenessResult
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.LivenessCallback
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult

import logging.Logger

import au.com.belsato.crma.feature.signup.domain.PermissionHelper
import verification2.createPermissionHelper
import verification2.runIfTrue

class FaceLivenessFragment :
    SignUpBaseFragment<SignupFaceLivenessFragmentBinding>(SignupFaceLivenessFragmentBinding::inflate) {

    /**
     * Read lazily on first access, which happens when deliverResult stores a successful outcome.
     */
    private val triggerData: ItemHolder by lazy {
        sharedViewModel.triggerData
    }

    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.SelfieCaptureConfirm())

    /**
     * coreManager and pflFeatureManager stay null until the container has been laid out; every use
     * goes through ?., so calls made before then do nothing.
     */
    private var coreManager: Au10xCore? = null
    private var pflFeatureManager: FaceLivenessFeatureManager? = null
    /**
     * Created in onCreate so it already exists when onViewCreated asks it for a permission
     * request.
     */
    private var permissionHelper: PermissionHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = createPermissionHelper(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            title.text = "Centre your face within the viewport."
            subTitle.gone()
            faceConfirmButtonsLayout.gone()

            // The session is placed over this container, so setup waits until it has been laid
            // out. Both branches run the same setup: the first runs it at once, the second on the
            // next layout change.
            val passableView = binding.livenessPassableViewGroup

            //view is already initialized
            if (passableView.isLaidOut && !passableView.isLayoutRequested) {
                // view is already measured and drawn
                coreManager = Au10xCore.getInstance(requireActivity())
                pflFeatureManager =
                    FaceLivenessFeatureManager(requireContext(), viewLifecycleOwner)
                permissionHelper?.requestPermission()?.observe(viewLifecycleOwner) { allowed ->
                    runIfTrue(allowed, ::handlePermissionAllow, ::dialogPermissionDenied)
                }
            } else {
                passableView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself before doing setup, so setup runs once.
                        // Otherwise every later layout pass would create new managers and attach
                        // another permission observer.
                        passableView.removeOnLayoutChangeListener(this)
                        coreManager = Au10xCore.getInstance(requireActivity())
                        pflFeatureManager =
                            FaceLivenessFeatureManager(requireContext(), viewLifecycleOwner)
                        permissionHelper?.requestPermission()?.observe(viewLifecycleOwner) { allowed ->
                            runIfTrue(allowed, ::handlePermissionAllow, ::dialogPermissionDenied)
                        }
                    }
                })
            }
        }
    }

    private fun handlePermissionAllow() {
        // The feature manager reports its requirement check as a boolean. Only true starts the
        // session; false shows a short toast and nothing else.
        pflFeatureManager?.verifyFeatureRequirementsFulfilled(requireActivity()) {
            if (it) {
                // Posting to the root view runs startCore in a later message-loop turn instead of
                // inside this callback.
                binding.root.post { startCore() } // Defer it
            } else {
                Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun startCore() {

        // getGlobalVisibleRect fills the Rect with the container's visible bounds in screen
        // coordinates. Together with the overlay_frame_margin_edge dimension, these bounds place
        // the overlay circle, and the frame starts grey until updates arrive.
        val containerLocation = Rect()
        binding.livenessPassableViewGroup.getGlobalVisibleRect(containerLocation)
        binding.livenessFrameOverlay.setFrameStyle(R.color.medium_grey)

        binding.livenessFrameOverlay.setViewCircle(
            containerLocation,
            resources.getDimension(R.dimen.overlay_frame_margin_edge)
        )

        binding.livenessInstructions.show2()

        val callback = object : SessionCallback {
            override fun onSessionError(sessionError: FeatureSessionError) {
                // Only error code 9107 leads to the timeout dialog. Its result stops the current
                // session and calls startCore again, which recomputes the overlay. Any other code
                // shows the processing error dialog, publishes Failure and finishes the activity.
                if (sessionError.errorCode == 9107) {
                    showDialog(SignupDialogs.timeoutDialogData().withResult { _, _ ->
                        coreManager?.stopSession()
                        startCore()
                    })
                } else {
                    showDialog(SignupDialogs.processingErrorDialogData().withResult { _, _ ->
                        publishOutcome(RegistrationOutcomeResult.Failure)
                        requireActivity().finish()
                    })
                }
            }

            override fun onSessionResult(result: FeatureSessionResult) {
                if (result is FaceLivenessResult) {
                    checkResult(result)
                } else
                    showDebugFragmentToast("Something went wrong")

                // Runs after dispatch for every result type, including those that only produce the
                // debug toast.
                val pflSessionResultString = result.frameData.rawData
                Logger.withTag("Prinovo_tag").debug("Pfl SessionResult: $pflSessionResultString")

            }

            // Frames that are not FaceLivenessUpdate are ignored.
            override fun onSessionUpdate(frame: Au10Update) {
                if (frame is FaceLivenessUpdate)
                    showLivenessUpdate(frame)
            }
        }

        // Only a positive delay is passed to the feature manager; zero or less leaves its setting
        // untouched.
        if (getPflDelaySecs() > 0) // Set Delay Configuration
            pflFeatureManager?.setPflDelaySecs(getPflDelaySecs())

        coreManager?.startSession(
            pflFeatureManager,
            binding.livenessPassableViewGroup,
            callback
        )
    }

    /**
     * The attempt is counted before validation, so faceResultFailed sees a count that includes the
     * attempt just rejected. Validation reports back through onError, onFail or onSuccess.
     */
    fun checkResult(result: FaceLivenessResult) {
        sharedViewModel.livenessAttempts.increment()
        pflFeatureManager?.validateLiveness(result, object : LivenessCallback {
            override fun onError(e: FeatureSessionError?) {
                Logger.debug("Error liveness: message - " + e?.errorMessage)
                showDialog(SignupDialogs.processingErrorDialogData().withResult { _, _ ->
                    publishOutcome(RegistrationOutcomeResult.Failure)
                    requireActivity().finish()
                },"error")
            }

            override fun onFail(result: FaceLivenessResult?) {
                Logger.debug("Fail liveness: imageType - " + formatResult(result))
                faceResultFailed()
            }

            override fun onSuccess(result: FaceLivenessResult?) {
                Logger.debug("Success liveness: - " + formatResult(result))
                deliverResult(FaceLivenessOutcome(result))
            }
        })
    }

    /**
     * The progress dialog is dismissed and the outcome saved in the trigger data before routing
     * on, so the next screen can read the selection.
     */
    private fun deliverResult(result: FaceLivenessOutcome) {
        dismissProgressDialog()
        triggerData.setSelection(result)
        router.proceed()
    }

    /**
     * Both selfieDelayTimeout settings go through asIntOrNull before being passed, with 0, to
     * NullableValueHelper.value. startCore uses the result only when it is above 0.
     */
    private fun getPflDelaySecs(): Int {
        return NullableValueHelper.value(
            asIntOrNull(AppCoordinator.coordinator.settings.registrationSydney.selfieDelayTimeout),
            asIntOrNull(AppCoordinator.coordinator.settings.registrationMelbourne.selfieDelayTimeout),
            0
        )
    }

    private fun faceResultFailed() {
        // If the fragment is not resumed, no dialog is shown for this failure.
        if (isResumed) {
            showDialog(
                SignupDialogs.createDialog(
                    action = if (sharedViewModel.livenessAttempts.count > 4) null else DialogAction.RETAKE
                ) { confirmed, _ ->
                    if (confirmed) {
                        startCore()
                    } else {
                        publishOutcome(RegistrationOutcomeResult.Cancelled)
                        requireActivity().finish()
                    }
                }, "error"
            )
        }
    }

    private fun showLivenessUpdate(frame: FaceLivenessUpdate) {
        // Updates that arrive while the fragment is not resumed are dropped, so the views are not
        // touched.
        if(isResumed){
            // The instruction text comes from PflStateDictionary, keyed by the frame's status
            // code.
            binding.livenessInstructions.text = PflStateDictionary.messageForCode(frame.statusCode)

            // Status codes 200 and 306 give green, 301 gives grey, and every other code gives red.
            binding.livenessFrameOverlay.setFrameStyle(when (frame.statusCode) {
                200 -> R.color.success_light_green
                306 -> R.color.success_light_green
                301 -> R.color.medium_grey
                else -> R.color.error_red_light
            })
        }
    }
}

/*
 * Runs the camera capture for one side of an ID document. It checks camera permission, then starts
 * a capture session on the SDK core once the finder layout has real bounds. Each frame update
 * recolours the finder overlay and the hint text, and the final result goes to the scan state
 * manager held by the view model's repository. That manager's classyRes LiveData then reports
 * processing, moving on to ID confirmation on a true success and offering a retry dialog on
 * failure. startCore relies on handlePermissionAllow having set both managers first.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.id.scan

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.RefreshIdScanFragmentBinding
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.capture.scan.SdcIdStatusType
import au.com.belsato.crma.utility.AsyncResult
import app.signup.model2.SignupDialogs
import app.ui.idverification.IdVerificationStrings
import logging.Logger
import verification2.PermissionRequester
import verification2.createPermissionHelper
import verification2.runIfTrue
import viewmodel2.RegistrationNavigator
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.smartDocument.SmartDocumentFeatureManager
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame
import com.prinovo.smartDocument.SmartDocumentResult

class RefreshIdScanFragment() : IdScanFragmentHiltBase<RefreshIdScanFragmentBinding>(RefreshIdScanFragmentBinding::inflate) {

    private val viewModel: RefreshIdScanViewModel by viewModels()
    /**
     * Created in onCreate, so it already exists when onViewCreated calls startSession.
     */
    private lateinit var permissionHelper: PermissionRequester

    /**
     * Both managers are lateinit and set only in handlePermissionAllow, so if permission is never
     * granted they stay unset; onDestroyView checks isInitialized before touching them for that
     * reason.
     */
    private lateinit var coreManager: Au10xCore
    private lateinit var smartDocumentFeatureManager: SmartDocumentFeatureManager

    /**
     * Shown when classyRes reports Failure. OK restarts a session on the same managers for another
     * capture; any other answer records Cancelled as the outcome and closes the activity.
     */
    private fun handleError() {
        val errorDialog = SignupDialogs.instance.invalidIdDialogData().withCallback { isOk, _ ->
            if (isOk) {
                startCore()
            } else {
                RegistrationNavigator.setOutcomeResult(this, RegistrationOutcomeResult.Cancelled)
                requireActivity().finish()
            }
        }
        showDialog(errorDialog, "error")
    }

    /**
     * Runs only after camera permission is granted, so the camera session is never built without
     * it.
     */
    private fun handlePermissionAllow() {
        coreManager = Au10xCore.getInstance(requireContext().applicationContext)
        smartDocumentFeatureManager = SmartDocumentFeatureManager(activity, viewLifecycleOwner)

        // wait for layout get laid out, to get proper dimensions
        // post runs after constraints have been laid,
        // giving the Rect the correct frame bounds
        binding.passableViewGroup.post {
            // getGlobalVisibleRect fills this with the finder group's on-screen bounds, and the
            // overlay draws its frame inside that rectangle with the given corner radius.
            val finderFrameRectF = Rect()
            binding.passableViewGroup.getGlobalVisibleRect(finderFrameRectF)

            val cornerRadius = resources.getDimension(R.dimen.base_adapter_margin_edge)
            binding.sdcFrameOverlay.setViewRect(finderFrameRectF, cornerRadius)

            startCore()
        }
    }

    /**
     * A status of 1 paints the frame green; every other value, such as 0 or 2, paints it red. The
     * detail text comes from SdcIdStatusType for the same code.
     */
    private fun applyIdStatus(status: Int) {
        val colorToSet = if (status == 1) {
            R.color.success_light_green
        } else {
            R.color.error_red_light
        }
        binding.sdcFrameOverlay.setFrameStyle(colorToSet)
        binding.detailsText.text = SdcIdStatusType.getMessageForIdStatus(status)
    }

    /**
     * The session renders into finderFrame and reports through the callback below. The result path
     * stops the session before passing anything on.
     */
    private fun startCore() {
        coreManager.startSession(smartDocumentFeatureManager, binding.finderFrame,
                object : SessionCallback {
                    override fun onSessionError(sessionError: FeatureSessionError) {
                        Logger.normal("onSessionError-------------------------$sessionError")
                        // Error code 9107 alone gets the retry dialog. Whatever the answer, the
                        // session is stopped, and a new one starts only if the fragment is still
                        // resumed, so a backgrounded screen does not reopen the camera.
                        if (sessionError.errorCode == 9107) {
                            val sessionDialog = SignupDialogs.instance.timeoutDialogData().withCallback { isYes, _ ->
                                coreManager.stopSession()
                                if (this@RefreshIdScanFragment.isResumed) {
                                    startCore()
                                }
                            }
                            showDialog(sessionDialog)
                        } else {
                            // Every other error ends the flow: whichever button is pressed, the
                            // outcome is set to Cancelled and the activity finishes.
                            val errorDialog =
                                SignupDialogs.instance.processingErrorDialogData().withCallback { isProceed, _ ->
                                    RegistrationNavigator.setOutcomeResult(this@RefreshIdScanFragment, RegistrationOutcomeResult.Cancelled)
                                    requireActivity().finish()
                                }
                            showDialog(errorDialog)
                        }
                    }

                    override fun onSessionResult(sessionResult: FeatureSessionResult) {
                        Logger.normal("onSessionResult-------------------------$sessionResult")
                        // Stopped before handing over the result, so no further updates recolour
                        // the overlay while the result is processed. The result is cast to
                        // SmartDocumentResult for the state manager.
                        coreManager.stopSession()
                        viewModel.userRepository.getScanStateManager().onResultCaptured(sessionResult as SmartDocumentResult)
                    }

                    override fun onSessionUpdate(captureFrameUpdate: Au10Update) {
                        Logger.normal("onSessionUpdate-------------------------$captureFrameUpdate")
                        captureFrameUpdate as SmartDocumentFeatureSessionFrame
                        try {
                            Logger.tag("Prinovo_tag").normal("status: " + captureFrameUpdate.status + ", tooClose: " + captureFrameUpdate.tooClose)
                        } catch (e: Exception) {
                            Logger.error(e)
                        }
                        // Each frame update recolours the overlay and replaces the hint, so the
                        // user sees live feedback while aiming the camera.
                        applyIdStatus(captureFrameUpdate.idStatus)
                    }
                })
    }

    /**
     * If permission is missing, it is requested. A grant calls startSession again, which observes
     * the permission afresh before calling handlePermissionAllow. A refusal finishes the activity.
     */
    private fun startSession() {
        with(permissionHelper.observeCameraPermission()) {
            observe(viewLifecycleOwner) { isGranted ->
                isGranted.runIfTrue({
                    handlePermissionAllow()
                }, {
                    permissionHelper.requestPermission().observe(viewLifecycleOwner) { isPermit ->
                        isPermit.runIfTrue({
                            startSession()
                        }, requireActivity()::finish)
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = createPermissionHelper(this)
    }

    /**
     * The session is stopped before its feature manager is destroyed. Either step is skipped when
     * permission was never granted.
     */
    override fun onDestroyView() {
        if (::coreManager.isInitialized) {
            coreManager.stopSession()
        }
        if (::smartDocumentFeatureManager.isInitialized) {
            smartDocumentFeatureManager.destroy()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The current screen name is cleared before super.onViewCreated. One of two named screens
        // is then tracked, depending on the side.
        analyticsTracker.setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)
        val captureState = viewModel.userRepository.getScanStateManager()
        // Side 0 is treated as the front; any other value is treated as the back.
        if (captureState.side == 0) {
            analyticsTracker.trackNamedScreen(ReverificationScreen.ScanIdFront())
            binding.titleText.text = IdVerificationStrings.getFrontPageHint()
        } else {
            analyticsTracker.trackNamedScreen(ReverificationScreen.ScanIdBack())
            binding.titleText.text = IdVerificationStrings.getBackPageHint()
        }

        with(captureState.classyRes) {
            observe(viewLifecycleOwner) {
                when (it) {
                    is AsyncResult.Failure -> {
                        hideProgress()
                        handleError()
                    }

                    is AsyncResult.Loading -> {
                        showProgress()
                    }

                    is AsyncResult.Success -> {
                        hideProgress()
                        // Navigation happens only when the unwrapped value is exactly true. A null
                        // from contentIfNotHandled or valueOrNull, or a false value, leaves the
                        // screen where it is.
                        val event = it.contentIfNotHandled?.valueOrNull
                        if(event == true){
                            navigator.navigateToIdConfirm()
                        }
                    }
                }
            }
        }

        // Called after the classyRes observer is registered, so the screen already reacts to
        // processing states when capture begins.
        startSession()
    }

    /**
     * The cancel button asks for confirmation, and only a confirmed answer finishes the activity.
     * Unlike handleError, this path sets no outcome result.
     */
    override fun makeToolbar() {
        binding.rightButton.apply {
            text = IdVerificationStrings.getCancelLabel()
            setDebouncedClickListener {
                analyticsTracker.trackContentSelection("cancel")
                showDialog(IdVerificationStrings.getDialogCancelToolbar().withCallback { isConfirm, _ ->
                    if (isConfirm) requireActivity().finish()
                }, "cancel")
            }
        }
    }
}

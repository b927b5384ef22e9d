/*
 * Drives the capture of one side of an ID document. It first asks for camera permission, and once
 * permission is granted it attaches a capture manager whose session starts only after the preview
 * layout has been measured. Session events then arrive through the manager's state LiveData. Frame
 * updates recolour the overlay and change the hint text, results go to the shared view model, and
 * errors open a dialog that either retries or finishes the flow. A separate classification result
 * from the shared view model controls the progress dialog and the move to the next screen.
 */
package au.com.belsato.crma.feature.signup.ui.capture.scan

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.SignupScannerIdFragmentBinding
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.utility.AsyncResult
import app.prinovo.capture.PrinovoScanInjector
import app.prinovo.capture.attachCoreManager
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame
import com.prinovo.smartDocument.SmartDocumentResult
import app.signup.model2.SignupDialogs
import logging.Logger
import app.signup.util.publishOutcome
import verification2.PermissionRequester
import verification2.createPermissionHelper
import verification2.getCameraPermission
import verification2.runIfTrue

class ScannerIdFragment : SignUpBaseFragment<SignupScannerIdFragmentBinding>(
    SignupScannerIdFragmentBinding::inflate
) {

    /**
     * Stays null until camera permission is granted, and every use goes through a safe call, so a
     * retry action that runs before then does nothing.
     */
    private var prinovoManager: PrinovoCoreManager? = null

    /**
     * Created in onCreate so that it already exists when onViewCreated makes the permission
     * request.
     */
    private lateinit var permissionHelper: PermissionRequester

    private fun handleError() {
        // Confirming restarts capture on the same manager through retakeCore. Declining publishes
        // Cancelled and finishes the whole host activity, not just this fragment.
        showDialog(
            SignupDialogs.instance.invalidIdDialogData().withResult { isConfirmed, _ ->
                if (isConfirmed) {
                    prinovoManager?.retakeCore()
                } else {
                    publishOutcome(RegistrationOutcomeResult.Cancelled)
                    requireActivity().finish()
                }
            }, "error"
        )
    }

    private fun handlePermissionAllow() {
        // The manager passes itself back through inject, and that callback is the only place the
        // capture session gets started.
        prinovoManager = this.let {
            attachCoreManager(
                createUiCallback = object : PrinovoScanInjector {
                    override fun inject(manager: PrinovoCoreManager) {
                        // Posted so that passableLayout has been laid out before its on-screen
                        // bounds are read, which keeps the overlay rectangle from coming back
                        // empty.
                        requireBinding().passableLayout.post {
                            val imageRect = Rect()
                            requireBinding().passableLayout.getGlobalVisibleRect(
                                imageRect
                            )

                            // The overlay is fitted to the global visible bounds of
                            // passableLayout, with the edge margin dimension passed alongside.
                            requireBinding().sdcFrameOverlay.setViewRect(
                                imageRect, this@ScannerIdFragment.resources.getDimension(
                                    R.dimen.base_adapter_margin_edge
                                )
                            )
                            manager.startSession(
                                finder = requireBinding().finder
                            )
                        }
                    }
                }
            )
        }
        // Runs straight after attaching so the observer is registered on the new manager. If
        // prinovoManager were still null here, nothing would be observed.
        handleState()
    }

    private fun handleState() {
        // Tied to the view lifecycle, so session events stop reaching this code once the view is
        // destroyed.
        prinovoManager?.stateLiveData?.observe(viewLifecycleOwner) {
            when (it) {
                is ScanSessionEvent.OnSessionResult -> {
                    val sessionResult = it.sessionResult
                    Logger.instance.debug("onSessionResult-------------------------$sessionResult")
                    // The result is cast and handed to the shared capture state. Its
                    // classification outcome comes back later through classyRes, which is observed
                    // in onViewCreated.
                    sharedViewModel.documentCaptureState.onResultCaptured(sessionResult as SmartDocumentResult)
                }

                is ScanSessionEvent.OnSessionError -> {
                    val error = it.sessionError
                    Logger.instance.debug("onSessionError-------------------------$error")

                    // Only code 9107 keeps the flow going: its dialog calls retakeCore whichever
                    // button is pressed. Any other error code publishes Failure and finishes the
                    // activity.
                    if (error.errorCode == 9107) {
                        showDialog(SignupDialogs.instance.timeoutDialogData().withResult { _, _ ->
                            prinovoManager?.retakeCore()
                        })
                    } else {
                        showDialog(SignupDialogs.instance.processingErrorDialogData()
                            .withResult { _, _ ->
                                publishOutcome(RegistrationOutcomeResult.Failure)
                                requireActivity().finish()
                            })
                    }
                }

                is ScanSessionEvent.OnSessionUpdate -> {
                    val captureFrameUpdate = it.captureFrameUpdate
                    Logger.instance.debug("onSessionUpdate-------------------------$captureFrameUpdate")
                    val frame = captureFrameUpdate as SmartDocumentFeatureSessionFrame
                    // A logging failure is caught here so that showIdStatus still runs for this
                    // frame.
                    try {
                        Logger.instance.tag("Prinovo_tag").log(
                            "status: ${frame.status}, " + "tooClose: ${frame.tooClose}"
                        )
                    } catch (e: Exception) {
                        Logger.instance.error(e)
                    }
                    showIdStatus(frame.idStatus)
                }
            }
        }
    }

    /**
     * For example, status 1 gives a green frame and "Please, hold still". Status 11 gives a red
     * frame and the too-close message. An unknown value such as 99 gives red with the lighting
     * hint.
     */
    private fun showIdStatus(idStatus: Int) {
        requireBinding().sdcFrameOverlay.setFrameStyle(
            color = if (idStatus == SdcIdStatusType.GOOD_IMAGE_QUALITY.idStatus) {
                R.color.success_light_green
            } else {
                R.color.error_red_light
            }
        )

        requireBinding().detailsText.text = SdcIdStatusType.getMessageForIdStatus(idStatus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = createPermissionHelper(this@ScannerIdFragment)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        analyticsHelper.setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)
        // Side 0 is treated as the front page. Any other value gets the back-page text and
        // back-page tracking.
        val side = sharedViewModel.documentCaptureState.side
        if (side == 0) {
            analyticsHelper.trackNamedScreen(
                RegistrationScreen.ScanIdFrontCapture()
            )
            requireBinding().titleText.text =
                "Hold the front page of your chosen ID within the viewport."
        } else {
            analyticsHelper.trackNamedScreen(
                RegistrationScreen.ScanIdBackCapture()
            )

            requireBinding().titleText.text =
                "Centre the back page of your identification in the viewport."
        }

        // Loading shows the progress dialog, and Failure hides it and opens the invalid-ID dialog.
        // Success hides it and navigates only when getContentIfNotHandled yields true; a false or
        // null value leaves the user on this screen.
        sharedViewModel.documentCaptureState.classyRes.observe(viewLifecycleOwner) {
            when (it) {
                is AsyncResult.Failure -> {
                    dismissProgressDialog()
                    handleError()
                }

                is AsyncResult.Loading -> {
                    showProgressDialog()
                }

                is AsyncResult.Success<*> -> {
                    dismissProgressDialog()
                    if (it.getContentIfNotHandled()?.getValueOrNull() == true) {
                        router.goToPassportNext()
                    }
                }
            }
        }

        // A granted permission attaches the manager and starts scanning, while a denied one shows
        // the permission-denied dialog instead.
        permissionHelper.request(
            getCameraPermission()
        ).observe(viewLifecycleOwner) {
            it.runIfTrue(
                trueAction = { handlePermissionAllow() },
                falseAction = { dialogPermissionDenied() }
            )
        }
    }

    override fun setupToolbar() {
        requireBinding().toolbarRightButton.text = "Cancel"
        // The click is tracked as "cancel" before the cancel dialog is shown.
        requireBinding().toolbarRightButton.setDebouncedClickListener {
            analyticsHelper.trackContentSelection("cancel")
            showCancelDialog()
        }
    }

}

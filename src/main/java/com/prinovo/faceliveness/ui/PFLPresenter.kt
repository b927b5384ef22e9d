/*
 * Runs the face-liveness capture screen: it adds a status ring over the camera, can show an
 * animated intro, checks requirements and permissions, runs a camera session through Au10xCore,
 * and then validates the captured result or, offline, reports it as is. onFinish drives the flow,
 * and each call picks the next stage from two flags: the requirements check while
 * isPermissionCheckPending is set, the intro while isIntroEnabled is set, and otherwise the
 * session. onShow chooses between capture, submit, retry and final failure from isCapturing,
 * isErrorShown, sessionTimedOut and whether the loader is visible. onPrepare stops the session and
 * sets the permission check again, so the next onFinish checks requirements before capturing.
 */
package com.prinovo.faceliveness.ui

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.prinovo.faceliveness.FaceLivenessFeatureManager
import com.prinovo.faceliveness.FaceLivenessResult
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.LivenessCallback
import com.prinovo.faceliveness.LivenessFeatureManager
import com.prinovo.faceliveness.tracking.EventTracker
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.logging.ExceptionLogger
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.protocol.SessionResultCode
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.BaseFeaturePresenter
import com.prinovo.sdk.ui.PrimaryActionView
import com.prinovo.sdk.ui.StatusIndicatorView

/**
 * Both constructor arguments are nullable but are unwrapped with !! for the base class, so a null
 * argument throws at construction. The init block calls the open initialize(), so a subclass
 * override runs before that subclass's own property initializers.
 */
open class PFLPresenter(
    featureManager: FeatureManager?,
    fragment: Au10Fragment?
) : BaseFeaturePresenter(featureManager!!, fragment!!) {

    companion object {
        /**
         * Delay in milliseconds between inflating the intro screen and starting its animation.
         */
        private const val introDelayMs = 1000L
    }

    /**
     * Permission dialog shown when requirements are not met; onPrepare dismisses it and clears the
     * field if it is still showing.
     */
    private var dialog: PFLDialog? = null
    /**
     * Handler and runnable that start the intro animation after the delay; they are kept so
     * onPrepare can cancel the pending start, and onBind clears them.
     */
    private var handler: Handler? = null
    private var introRunnable: Runnable? = null
    /**
     * Status ring over the camera view, created by addCircleView; onBind sets it to null, and
     * session updates are ignored after that.
     */
    protected var circleView: StatusIndicatorView? = null
    /**
     * Last result from the camera session: submitLiveness submits it, finishWithFailure reports it
     * as failed, and onHide clears it on a retake.
     */
    protected var sessionResult: FeatureSessionResult? = null
    /**
     * True from the capture request in onShow until the session returns a result or an error;
     * while it is true onShow returns at once, so a second still image is not requested.
     */
    protected var isCapturing = false
    /**
     * Set in onPrepare to true when no result is on screen; onReset then restarts the session
     * unless it timed out.
     */
    protected var isRestartOnResume = false
    protected var isErrorShown = false
    /**
     * Starts true and is set back to true on every onPrepare, so onFinish checks requirements
     * before each session start; only a fulfilled check clears it.
     */
    protected var isPermissionCheckPending = true
    /**
     * Read from the feature manager in initialize and cleared by the intro's start button, after
     * which onFinish skips the intro.
     */
    protected var isIntroEnabled = false
    /**
     * When true, submitLiveness reports the captured result without calling validateLiveness.
     */
    protected var isOfflineMode = false

    init {
        EventTracker.trackSessionCreated()
        initialize()
    }

    /**
     * Shows the primary button only if the fragment allows it. When the feature manager has
     * capture disabled, the button is shown disabled; the capture branch leaves isEnabled as it
     * was. The cast throws if the manager is not a LivenessFeatureManager.
     */
    private fun updateCaptureButton() {
        if (fragment.showPrimary) {
            fragment.setStatusButtonVisible(true)
            if ((featureManager as LivenessFeatureManager).isCaptureDisabled()) {
                fragment.statusButton.setState(PrimaryActionView.StatusState.DISABLED)
                fragment.statusButton.isEnabled = false
            } else {
                fragment.statusButton.setState(PrimaryActionView.StatusState.CAPTURE)
            }
        } else {
            fragment.setStatusButtonVisible(false)
        }
    }

    /**
     * Inflates the intro into customLayout and applies the theme colours and button background.
     * The start button clears isIntroEnabled and calls onFinish, which moves on to the
     * requirements check or the session.
     */
    private fun showIntroScreen() {
        fragment.customLayout.visibility = View.VISIBLE
        fragment.title.setText(R.string.au10_pfl_title)
        fragment.setBackButtonVisible(false)
        
        // attachToRoot is false, so the view takes customLayout's layout params but is only added
        // by the addView call below.
        val view = fragment.layoutInflater.inflate(R.layout.au10_ui_intro, fragment.customLayout, false)
        val introLayout = view.findViewById<View>(R.id.introLayout)
        introLayout.setBackgroundColor(Au10Theme.backgroundColor)
        fragment.customLayout.addView(view)
        
        val infoTextView = view.findViewById<TextView>(R.id.info)
        infoTextView.setTextColor(Au10Theme.infoColor)
        
        val button = view.findViewById<Button>(R.id.startButton)
        button.background = ResourcesCompat.getDrawable(
            fragment.resources, Au10Theme.fullButtonBackground, null
        )
        button.backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
        button.setTextColor(Au10Theme.buttonTextColor)
        button.setText(R.string.au10_onboarding_button)
        button.setOnClickListener {
            EventTracker.trackIntroButtonClicked()
            // Must be cleared before onFinish, or onFinish would show the intro again.
            isIntroEnabled = false
            onFinish()
        }
        
        val imageView = view.findViewById<ImageView>(R.id.image)
        val animationDrawable = PFLIntroAnimation(view.context)
        imageView.setImageDrawable(animationDrawable)
        
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The handler and runnable are stored so onPrepare can cancel the
        // start if the screen is left within the delay.
        handler = Handler()
        introRunnable = Runnable { animationDrawable.start() }
        handler!!.postDelayed(introRunnable!!, PFLPresenter.introDelayMs)
    }

    /**
     * The ring fills the camera overlay in both directions and is kept in circleView for later
     * status and colour changes.
     */
    private fun addCircleView() {
        val circleView = PFLCircleView(fragment.context, null)
        circleView.setLayoutParams(LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ))
        this.circleView = circleView
        fragment.cameraOverlayView.addView(this.circleView)
    }

    /**
     * Returns from an intro or permission screen to the camera view: the ring shows pending and
     * customLayout is hidden and emptied. circleView must be non-null or !! throws.
     */
    private fun showProgressView() {
        circleView!!.visibility = View.VISIBLE
        circleView!!.status = StatusIndicatorView.ViewStatus.PENDING
        fragment.customLayout.visibility = View.GONE
        // Removes the children without requesting a layout pass; the container is already GONE at
        // this point.
        fragment.customLayout.removeAllViewsInLayout()
    }

    /** Shows the progress bar while a capture is pending and hides it otherwise. */
    protected fun updateLoadingState() = if (isCapturing) startProgress() else stopProgress()

    /**
     * Reports the stored sessionResult as a failure, with the retry-exhausted message as its
     * session data. With nothing captured, that message is reported as a session error instead.
     */
    private fun finishWithFailure() {
        // The Elvis return reports a session error and ends the method, so none of the UI steps
        // below run without a stored result.
        val result = sessionResult ?: return viewModel.notifySessionError(
            featureManager, FeatureSessionError(fragment.getString(R.string.au10_pfl_failed_all_retries)))
        result.sessionResultCode = SessionResultCode.SESSION_RESULT_CODE_FAILURE
        // The error is stored in the result's session data under the key "Cannot start session"
        // before the result is reported.
        result.addToSessionData(
            "Cannot start session",
            FeatureSessionError(fragment.getString(R.string.au10_pfl_failed_all_retries))
        )
        val message = fragment.getString(R.string.au10_pfl_failed_all_retries)
        fragment.showMessage(message, 0L)
        fragment.setProgressVisible(false)
        fragment.setStatusButtonVisible(false)
        fragment.setSecondaryButtonsVisible(false)
        viewModel.notifySessionResult(featureManager, result)
        // Runs after the result is handed to the view model, and drops the ring and intro
        // references.
        onBind()
    }

    /**
     * In offline mode sessionResult must be non-null or !! throws. Online, progress runs while the
     * feature manager validates the result, and the callback decides the outcome.
     */
    private fun submitLiveness() {
        if (isOfflineMode) {
            val result = sessionResult!!
            viewModel.notifySessionResult(featureManager, result)
            onBind()
        } else {
            startProgress()
            (featureManager as FaceLivenessFeatureManager).validateLiveness(
                sessionResult as FaceLivenessResult,
                object : LivenessCallback {
                    override fun onError(error: FeatureSessionError) {
                        // Errors whose severity is exactly "Warning" are ignored and leave the
                        // progress indicator running. Any other error shows a message chosen from
                        // its error code and puts the screen into the refresh state. Callbacks
                        // that arrive after the fragment is detached are dropped.
                        if (fragment.isAdded &&
                            error.severity != "Warning") {
                            stopProgress()
                            showError(fragment.getString(getErrorMessageRes(error.errorCode)))
                        }
                    }

                    // A negative liveness verdict shows the try-again message and reports the
                    // failure but keeps sessionResult; because showError sets isErrorShown, the
                    // next onShow retries or fails for good.
                    override fun onFail(result: FaceLivenessResult) {
                        if (!fragment.isAdded) return
                        stopProgress()
                        showError(fragment.getString(R.string.au10_pfl_liveness_not_detected_try_again))
                        viewModel.notifyFail(featureManager, result)
                    }

                    // Only a positive verdict marks the ring completed; the validated result from
                    // the callback is reported, not the stored one.
                    override fun onSuccess(result: FaceLivenessResult) {
                        if (!fragment.isAdded) return
                        stopProgress()
                        circleView?.status = StatusIndicatorView.ViewStatus.COMPLETED
                        viewModel.notifySessionResult(featureManager, result)
                        onBind()
                    }
                }
            )
        }
    }

    /**
     * Logs one start event for each onStart, and the loader takes priority: returning with a
     * result on screen logs a loader start even if the intro flag is still set.
     */
    private fun updateAnalytics() {
        if (isLoaderVisible()) {
            EventTracker.trackLoaderStart()
        } else if (isIntroEnabled) {
            EventTracker.trackIntroStart()
        } else {
            EventTracker.trackCameraStart()
        }
    }

    override fun onActivityResult(requestCode: Int, data: Intent?) {
        // Nothing to do here
    }

    /**
     * Called from init. The ring is added before resetPrompt so its status can be set to pending.
     * Offline mode applies if either the feature manager or Au10xCore reports it, and it is only
     * assigned after any intro has been shown.
     */
    open fun initialize() {
        fragment.title.setText(R.string.au10_pfl_title)
        addCircleView()
        resetPrompt()
        isIntroEnabled = (featureManager as FaceLivenessFeatureManager).isShowIntroScreen
        if (isIntroEnabled) {
            showIntroScreen()
            EventTracker.trackIntroDisplayed()
        }
        isOfflineMode = (featureManager as FaceLivenessFeatureManager).isOfflineEnabled() || Au10xCore.isOffline()
    }

    /**
     * Restores the pre-capture state before the first capture and after each retake; the safe call
     * on circleView allows for a ring already released by onBind.
     */
    protected open fun resetPrompt() {
        fragment.progressBar.visibility = View.INVISIBLE
        fragment.previewImage.visibility = View.INVISIBLE
        fragment.previewImage.setImageBitmap(null)
        fragment.setSecondaryButtonsVisible(false)
        fragment.setErrorMessageBgVisible(false)
        circleView?.status = StatusIndicatorView.ViewStatus.PENDING
        
        val message = fragment.getString(R.string.au10_pfl_position_face_in_center)
        fragment.showMessage(message, 0L)
        fragment.setStatusButtonVisible(fragment.showPrimary)
        fragment.onHookEmpty()
    }

    /**
     * Reached when the permission dialog is cancelled. It replaces the camera overlay with an
     * explanation screen whose button calls onFinish; isPermissionCheckPending is still true then,
     * so the click runs the requirements check again.
     */
    protected open fun showPermissionDenied() {
        circleView?.visibility = View.GONE
        fragment.statusButton.visibility = View.GONE
        fragment.customLayout.visibility = View.VISIBLE
        
        val view = fragment.layoutInflater.inflate(
            R.layout.au10_permission_denied_layout,
            fragment.customLayout,
            false
        )
        view.setBackgroundColor(Au10Theme.backgroundColor)
        fragment.customLayout.addView(view)
        
        view.findViewById<TextView>(R.id.permissionDeniedDescription)
            .setText(R.string.au10_fl_permission_denied_details)
        view.findViewById<ImageView>(R.id.permissionDeniedImage)
            .setImageResource(R.drawable.au10_camera_blocked)
        
        val button = view.findViewById<Button>(R.id.allowPermissionButton)
        button.background = ResourcesCompat.getDrawable(
            fragment.resources, Au10Theme.fullButtonBackground, null
        )
        button.backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
        button.setTextColor(Au10Theme.buttonTextColor)
        button.setText(R.string.au10_fl_permission_denied_button)
        button.setOnClickListener { onFinish() }
        
        // The upload-file option in this layout is hidden on this screen.
        view.findViewById<View>(R.id.uploadFile).visibility = View.GONE
    }

    /**
     * Turns the ring to error, shows the message and an enabled refresh button, and sets
     * isErrorShown so that the next onShow retries instead of capturing. A null message or ring
     * throws at the !!.
     */
    protected fun showError(message: String?) {
        circleView!!.status = StatusIndicatorView.ViewStatus.ERROR
        fragment.showMessage(message!!, 0L)
        fragment.setProgressVisible(false)
        fragment.statusButton.setState(PrimaryActionView.StatusState.REFRESH)
        fragment.statusButton.isEnabled = true
        fragment.setStatusButtonVisible(true)
        isErrorShown = true
    }

    /**
     * Checks state in order: it does nothing while a capture is in flight; after an error or
     * timeout it retries if the manager allows and otherwise fails for good; with the loader
     * visible it submits the result; otherwise it requests a still image. For example, after a
     * failed liveness check, canRetry true leads to onFinish and then resetPrompt, and false leads
     * to finishWithFailure.
     */
    override fun onShow() {
        if (isCapturing) return
        
        if (isErrorShown || sessionTimedOut) {
            // Both flags are cleared before branching, so the retry or the final failure starts
            // from a clean state.
            isErrorShown = false
            sessionTimedOut = false
            val manager = featureManager as FaceLivenessFeatureManager
            if (manager.canRetry()) {
                EventTracker.trackRetake(true)
                onFinish()
                // Runs after onFinish, so the pending ring and the centering prompt replace the
                // error message.
                resetPrompt()
            } else {
                finishWithFailure()
            }
        } else {
            if (isLoaderVisible()) {
                submitLiveness()
            } else {
                isCapturing = true
                startProgress()
                // The image comes back through the SessionCallback registered in onFinish, which
                // clears isCapturing.
                Au10xCore.getInstance(fragment.context).captureStillImage()
            }
        }
    }

    override fun onSubStateChanged(warningType: Int) {
        // The warning code is passed unchanged to the ring as its fail colour; circleView must be
        // non-null here.
        circleView!!.failColor = warningType
    }

    override fun onStateChanged(successType: Int) {
        // The success code is passed unchanged to the ring as its success colour.
        circleView!!.successColor = successType
    }

    /**
     * Acts only while the loader is visible: it discards the stored result, restarts through
     * onFinish, clears the preview and resets the prompt, which is how a retake works.
     */
    override fun onHide() {
        if (isLoaderVisible()) {
            EventTracker.trackRetake(false)
            sessionResult = null
            onFinish()
            fragment.previewImage.visibility = View.INVISIBLE
            fragment.previewImage.setImageBitmap(null)
            resetPrompt()
        }
    }

    /**
     * Drops the ring and the intro scheduling references; after this the session update callback
     * returns early because it checks circleView for null.
     */
    override fun onBind() {
        circleView = null
        introRunnable = null
        handler = null
    }

    /**
     * Logs which screen is starting after the base class has started.
     */
    override fun onStart() {
        super.onStart()
        updateAnalytics()
    }

    /**
     * Restarts only when onPrepare found no result on screen and the session did not time out;
     * after a timeout, onShow handles the retry instead.
     */
    override fun onReset() {
        if (isRestartOnResume && !sessionTimedOut) {
            onFinish()
        }
    }

    /**
     * Prepares the screen to be left: it cancels a pending intro animation start, records whether
     * a restart is wanted, stops the session, sets the permission check again and dismisses an
     * open dialog.
     */
    override fun onPrepare() {
        if (handler != null && introRunnable != null) {
            handler!!.removeCallbacks(introRunnable!!)
        }
        
        isRestartOnResume = !isLoaderVisible()
        stopSession()
        isPermissionCheckPending = true
        
        if (dialog?.isShowing() == true) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * Each stage clears its own flag and calls onFinish again. A fulfilled requirements check
     * clears isPermissionCheckPending, and the next call shows the intro or, if it is off, starts
     * the session.
     */
    override fun onFinish() {
        if (isPermissionCheckPending) {
            verifyRequirements()
        } else if (isIntroEnabled) {
            showIntroScreen()
        } else {
            updateCaptureButton()
            showProgressView()
            
            // The callbacks below can arrive after the fragment is detached, so each one checks
            // isAdded before it touches views.
            Au10xCore.getInstance(fragment.context).startSession(
                featureManager,
                fragment.cameraView,
                object : SessionCallback {
                    override fun onSessionError(error: FeatureSessionError) {
                        // Cleared before the isAdded check so a later onShow is not blocked.
                        isCapturing = false
                        if (!fragment.isAdded) return
                        this@PFLPresenter.onSessionError(error)
                    }

                    override fun onSessionResult(result: FeatureSessionResult) {
                        // The session is stopped and the result stored even when the fragment is
                        // detached; only the preview update needs the fragment.
                        stopProgress()
                        stopSession()
                        sessionResult = result
                        isCapturing = false
                        if (!fragment.isAdded) return
                        showResultImage(fragment, result)
                    }

                    override fun onSessionUpdate(update: Au10Update) {
                        // Updates after onBind are ignored; the cast throws if the update is not a
                        // FaceLivenessUpdate.
                        if (circleView == null) return
                        val livenessUpdate = update as FaceLivenessUpdate
                        ExceptionLogger.log(
                            "PFLPresenter onSessionUpdate - " + 
                            FaceLivenessUpdate.getUpdateName(livenessUpdate.statusCode)
                        )
                        if (!fragment.isAdded) return
                        applyFrameUpdate(livenessUpdate, fragment, circleView)
                    }
                }
            )
        }
    }

    protected fun verifyRequirements() {
        showProgressView()
        // Returns without checking if the fragment has no activity, and leaves the camera-side
        // progress view showing.
        val activity = fragment.activity ?: return
        
        (featureManager as FaceLivenessFeatureManager).verifyFeatureRequirementsFulfilled(activity) { isFulfilled ->
            if (isFulfilled) {
                isPermissionCheckPending = false
                onFinish()
            } else {
                dialog = PFLDialog(
                    fragment.requireActivity(),
                    true,
                    DialogInterface.OnCancelListener { showPermissionDenied() },
                    PFLDialogCallback(this)
                )
                dialog!!.show()
            }
        }
    }

    /**
     * Replaces the live view with the captured frame and the review title, and hides the recording
     * indicators.
     */
    private fun showResultImage(fragment: Au10Fragment, result: FeatureSessionResult) {
        fragment.recordImage.visibility = View.INVISIBLE
        fragment.recordTimeClock.visibility = View.INVISIBLE
        fragment.dateClock.visibility = View.INVISIBLE
        
        fragment.previewImage.setImageBitmap(
            frameToBitmap(result.frameData)
        )
        fragment.previewImage.visibility = View.VISIBLE
        fragment.showApprovedState()
        fragment.title.setText(R.string.au10_title_image_review)
        
        // A non-null quad in the frame data is treated as a detected face: the ring turns good and
        // the user is asked to confirm. Otherwise the face-not-detected message is shown, and the
        // ring stays as it was.
        if (result.frameData.quad != null) {
            circleView!!.status = StatusIndicatorView.ViewStatus.GOOD
            val message = fragment.getString(R.string.au10_pfl_happy_with_the_results)
            fragment.showMessage(message, 0L)
        } else {
            val message = fragment.getString(R.string.au10_pfl_face_not_detected)
            fragment.showMessage(message, 0L)
        }
        
        // In both cases the primary and secondary buttons are shown and enabled for the review
        // step.
        fragment.setSecondaryButtonsVisible(true)
        fragment.statusButton.isEnabled = true
        fragment.setStatusButtonVisible(true)
    }
}

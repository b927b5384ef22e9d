/*
 * Runs the helmet capture screen. initialize puts a HelmetFrameView over the camera and shows an
 * intro screen; its start button clears isIntroEnabled and calls onFinish again, and that call
 * starts a capture session through Au10xCore. Frame updates from the session go through
 * showFrameUpdate, which turns the capture button on or off by the helmet flag and turns status
 * codes into prompts and indicator states. The final result goes to showSessionResult, which stops
 * the session, shows the preview and then accepts or rejects the capture by the helmet flag.
 * delayActive and pendingUpdate hold frame updates back until the first delay runs out.
 */
package com.prinovo.faceliveness.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.prinovo.faceliveness.FaceLivenessFeatureManager
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.HelmetDetectionFrame
import com.prinovo.faceliveness.HelmetFeatureManager
import com.prinovo.faceliveness.tracking.EventTracker
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.PrimaryActionView.StatusState.CAPTURE
import com.prinovo.sdk.ui.PrimaryActionView.StatusState.DISABLED
import com.prinovo.sdk.ui.StatusIndicatorView.ViewStatus.ERROR
import com.prinovo.sdk.ui.StatusIndicatorView.ViewStatus.GOOD
import com.prinovo.sdk.ui.StatusIndicatorView.ViewStatus.PENDING

class HelmetPresenter(
    featureManager: FeatureManager,
    fragment: Au10Fragment,
) : PFLPresenter(featureManager, fragment) {

    companion object {
        /**
         * Delay in milliseconds before buffered frame updates start being shown.
         */
        private const val captureDelayMs = 3000L
    }

    /**
     * Bound to the main looper, so the delayed runnable updates views on the UI thread.
     */
    private val handler2 = Handler(Looper.getMainLooper())
    /**
     * Holds only the latest update that arrives during the delay. Each new update replaces the one
     * before, so at most one is replayed.
     */
    private var pendingUpdate: Au10Update? = null
    /**
     * Starts true and is cleared only by the delayed runnable. Nothing here sets it back, so
     * updates are held back once for each presenter.
     */
    private var delayActive = true

    override fun onBind() {}

    override fun onActivityResult(requestCode: Int, data: Intent?) {}

    override fun onStart() {
        showProgressView()
    }

    override fun onReset() {
        // onFinish runs again only when a restart on resume is requested and the session has not
        // timed out.
        if (isRestartOnResume && !sessionTimedOut) {
            onFinish()
        }
    }

    override fun onFinish() {
        // The branches are checked in order: a pending permission check first, then the intro
        // screen, and only after that the capture session.
        if (isPermissionCheckPending) {
            verifyRequirements()
        } else {
            if (isIntroEnabled) {
                EventTracker.startIntro()
                addCircleView()
            } else {
                showIntroScreen()
                // Frame updates are held back until the initial delay has passed
                if (delayActive) {
                    // If onFinish runs again while the flag is still set, another runnable is
                    // posted. The first one to fire clears the flag and replays the update; later
                    // ones find pendingUpdate null.
                    handler2.postDelayed({
                        delayActive = false
                        pendingUpdate
                            ?.let { showFrameUpdate(it) }
                        pendingUpdate = null
                    }, captureDelayMs)
                }
                resetPrompt()
                isCapturing = false
                Au10xCore.getInstance(fragment.context)
                    .startSession(
                        featureManager, fragment.cameraView,
                        object : SessionCallback {
                            // While delayActive is set, updates are only stored and never
                            // displayed.
                            override fun onSessionUpdate(frameResult: Au10Update) {
                                if (delayActive) {
                                    pendingUpdate = frameResult
                                } else {
                                    showFrameUpdate(frameResult)
                                }
                            }

                            override fun onSessionResult(sessionResult: FeatureSessionResult) {
                                showSessionResult(sessionResult)
                            }

                            override fun onSessionError(error: FeatureSessionError) {
                                // The qualified this calls the presenter's onSessionError and not
                                // the method of the same name on this callback.
                                this@HelmetPresenter.onSessionError(error)
                            }
                        })
            }
        }
    }

    override fun initialize() {
        // updateCaptureButton creates circleView, so it runs before resetPrompt sets the status.
        // showIntroScreen and showPermissionDenied later dereference circleView with !!.
        updateCaptureButton()
        resetPrompt()
        isIntroEnabled = true
        addCircleView()

        // Throws ClassCastException if the injected manager is of any other type.
        val manager = featureManager as FaceLivenessFeatureManager
        isOfflineMode = manager.isOfflineMode
    }

    private fun updateCaptureButton() {
        // Each call creates a new frame view that fills the camera overlay and adds it there.
        // initialize calls this once.
        circleView = HelmetFrameView(fragment.context, null)
        circleView!!.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        fragment.cameraOverlayView.addView(circleView)
    }

    private fun showIntroScreen() {
        circleView!!.visibility = View.VISIBLE
        circleView!!.status = PENDING
        fragment.customLayout.visibility = View.GONE
        // Removes the intro views without asking for a layout pass, so the next addCircleView
        // starts from an empty layout.
        fragment.customLayout.removeAllViewsInLayout()
    }

    private fun addCircleView() {
        fragment.customLayout.visibility = View.VISIBLE
        fragment.title.setText(R.string.au10_pfl_title_helmet)
        fragment.run { setBackButtonVisible(false) }
        val intro = inflateView(R.layout.au10_ui_intro)
        intro.findViewById<Button>(R.id.startButton).run {
            setText(R.string.au10_onboarding_button)
            setOnClickListener {
                EventTracker.recordRetry()
                // Clearing the flag makes the onFinish call below take the capture branch.
                isIntroEnabled = false
                fragment.title.setText(R.string.au10_pfl_title)
                onFinish()
            }
        }
        intro.findViewById<ImageView>(R.id.image)
            .setImageResource(R.drawable.au10_helmet_intro)
        intro.findViewById<TextView>(R.id.info).run {
            setText(R.string.au10_helmet_intro_instructions)
            setTextColor(Au10Theme.infoColor)
        }
    }

    override fun resetPrompt() {
        super.resetPrompt()
        fragment.run {
            setProgressVisible(false)
            showMessage(getString(R.string.au10_helmet_instructions), 0L)
            circleView?.status = PENDING
            statusButton.setState(CAPTURE)
            statusButton.isEnabled = true
            statusButton.visibility = View.VISIBLE
        }
    }

    override fun showPermissionDenied() {
        super.showPermissionDenied()
        circleView!!.visibility = View.GONE
    }

    /**
     * Applies theme colours to the inflated layout. The layout must contain introLayout and info,
     * because those lookups are outside the try.
     */
    override fun inflateView(layoutId: Int): View {
        val view = super.inflateView(layoutId)
        view.findViewById<View>(R.id.introLayout).setBackgroundColor(Au10Theme.backgroundColor)
        view.findViewById<TextView>(R.id.info).setTextColor(Au10Theme.infoColor)
        // Any exception thrown while styling the start button is caught, and the view is returned
        // anyway.
        try {
            if (view.findViewById<View>(R.id.startButton) != null) {
                view.findViewById<Button>(R.id.startButton).background =
                    ResourcesCompat.getDrawable(view.resources, Au10Theme.fullButtonBackground, null)
                view.findViewById<Button>(R.id.startButton).background.setTint(Au10Theme.primaryColor)
                view.findViewById<Button>(R.id.startButton).setTextColor(Au10Theme.buttonTextColor)
            }
        } catch (e: Exception) {
            // Button styling is optional; failures are ignored
        }
        return view
    }

    override fun onShow() {
        if (!isLoaderVisible()) {
            updateLoadingState()
        }
        super.onShow()
    }

    fun getStateColor(color: Int) {
        circleView?.run { failColor = color }
    }

    fun getSubstateColor(color: Int) {
        circleView?.run { successColor = color }
    }

    private fun showFrameUpdate(frameResult: Au10Update) {
        // Frames that are not helmet frames must be FaceLivenessUpdate, or the cast throws; they
        // go straight to the shared update handling.
        if (frameResult !is HelmetDetectionFrame) {
            applyFrameUpdate(frameResult as FaceLivenessUpdate, fragment, circleView)
            return
        }
        frameResult.run {
            // The capture button is disabled while the frame reports no helmet and is enabled
            // otherwise.
            if (!isHelmet) {
                fragment.statusButton.setState(DISABLED)
                fragment.statusButton.isEnabled = false
            } else {
                fragment.statusButton.setState(CAPTURE)
                fragment.statusButton.isEnabled = true
            }

            // Code 200 with no helmet shows the no-helmet prompt with ERROR. Code 200 with a
            // helmet goes to applyFrameUpdate. Codes 310 to 313 always show the centring prompt,
            // whatever the helmet flag.
            if (statusCode == 200 && !isHelmet) {
                fragment.showMessage(fragment.getString(R.string.au10_helmet_no_helmet), 0L)
                circleView!!.status = ERROR
            } else {
                when (statusCode) {
                    310, 311, 312, 313 -> {
                        fragment.showMessage(fragment.getString(R.string.au10_pfl_center_in_frame), 0L)
                        circleView?.status = ERROR
                    }
                    else -> applyFrameUpdate(this, fragment, circleView)
                }
            }
        }
    }

    private fun showProgressView() {
        // Picks the tracking call from the state: stop if the loader is visible, resume while the
        // intro is enabled, otherwise start.
        if (isLoaderVisible()) {
            EventTracker.stopTracking()
        } else if (isIntroEnabled) {
            EventTracker.resumeTracking()
        } else {
            EventTracker.startTracking()
        }
    }

    private fun showSessionResult(frameResult: FeatureSessionResult) {
        fragment.statusButton.isEnabled = true
        // Clearing this stops a pending delayed runnable from replaying a stale frame over the
        // result.
        pendingUpdate = null
        sessionResult = frameResult
        stopSession()
        stopProgress()
        isCapturing = false
        // The preview and the approved state are shown before the checks below, so both error
        // paths return with the preview already visible.
        fragment.apply {
            previewImage.setImageBitmap(frameResult.frameData.decodeFrameBitmap())
            showApprovedState()
            previewImage.visibility = View.VISIBLE
            setStatusButtonVisible(true)
        }

        // The face check runs only when the manager asks for it and no quad was found. The cast
        // throws if the manager is not a HelmetFeatureManager.
        if ((featureManager as HelmetFeatureManager).shouldDetectFaceOnManualCapture() && frameResult.frameData.getQuad() == null) {
            return showError(fragment.getString(R.string.au10_pfl_face_not_detected))
        }

        // The result's frame data must be a HelmetDetectionFrame, or this cast throws.
        val data = frameResult.frameData as HelmetDetectionFrame
        if (data.isHelmet) {
            // GOOD also stops HelmetFrameView from drawing the helmet outline.
            circleView!!.status = GOOD
            fragment.run {
                showMessage(getString(R.string.au10_pfl_happy_with_the_results), 0L)
                setSecondaryButtonsVisible(true)
            }
        } else {
            return showError(fragment.getString(R.string.au10_helmet_no_helmet_detected))
        }
    }

}

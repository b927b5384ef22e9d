/*
 * Stand-in for the ID-verification SDK's smart-document screen presenter (com.prinovo vendor SDK,
 * not served by any registry). It drives an Au10Fragment through a document capture: an optional
 * intro, the capture session (Au10xCore.startSession on the fragment's camera view), a review of
 * the captured image (classified first when a subclass does so) and the hand-over of the result
 * to the FeatureViewModel once the user approves it. Picked gallery images go through the
 * feature manager's processGalleryImage.
 */
package com.prinovo.smartDocument.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.BaseFeaturePresenter
import com.prinovo.sdk.ui.PrimaryActionView
import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.smartDocument.SmartDocumentFeatureManager
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame
import com.prinovo.smartDocument_ui.R
import org.json.JSONObject

open class SmartDocumentPresenter(
    featureManager: FeatureManager?,
    fragment: Au10Fragment?,
) : BaseFeaturePresenter(featureManager!!, fragment!!) {

    /** Told when the captured document has been classified (or needs no classification). */
    interface ClassificationCallback {
        fun onClassified()
    }

    val au10Fragment: Au10Fragment get() = fragment

    var showIntroScreen = true
    var hasError = false
    var isCapturing = false
    var frameView: StatusIndicatorView? = null
    lateinit var capturedFrame: FeatureSessionResult
    private var attempts = 0

    /** The view that shows the frame's status. */
    val statusIndicator: StatusIndicatorView? get() = frameView

    val isLastAttempt: Boolean get() = attempts >= MAX_ATTEMPTS

    init {
        createFrameView()
        loadShowIntroScreen()
    }

    fun hostFragment(): Au10Fragment? = fragment

    open fun loadShowIntroScreen() {
        showIntroScreen = (featureManager as? SmartDocumentFeatureManager)?.isShowIntroScreen() ?: true
    }

    open fun createFrameView() {
        frameView = StatusIndicatorView(fragment.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
        fragment.cameraOverlayView.addView(frameView)
    }

    open fun setupIntro() {
        val intro = inflateView(R.layout.au10_ui_intro)
        intro.findViewById<View>(R.id.introLayout).setBackgroundColor(Au10Theme.backgroundColor)
        intro.findViewById<TextView>(R.id.info).apply {
            setText(R.string.au10_sdc_make_sure_id_readable)
            setTextColor(Au10Theme.infoColor)
        }
        intro.findViewById<ImageView>(R.id.image).setImageDrawable(IntroAnimationDrawable(intro.context).also { it.start() })
        intro.findViewById<Button>(R.id.startButton).apply {
            if (Au10Theme.fullButtonBackground != 0) {
                background = ResourcesCompat.getDrawable(resources, Au10Theme.fullButtonBackground, null)
            }
            backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
            setTextColor(Au10Theme.buttonTextColor)
            setText(R.string.au10_onboarding_button)
            setOnClickListener {
                showIntroScreen = false
                startCapture()
            }
        }
    }

    /** Starts a capture session on the fragment's camera view. */
    fun startCapture() {
        fragment.customLayout.removeAllViews()
        fragment.customLayout.visibility = View.GONE
        fragment.previewImage.visibility = View.INVISIBLE
        fragment.previewImage.setImageBitmap(null)
        showCaptureState()
        isCapturing = true
        Au10xCore.getInstance(fragment.context).startSession(featureManager, fragment.cameraView, object : SessionCallback {
            override fun onSessionUpdate(update: Au10Update) {
                if (!fragment.isAdded) return
                showFrameStatus(update)
                viewModel.notifySessionUpdate(featureManager, update)
            }

            override fun onSessionResult(result: FeatureSessionResult) {
                isCapturing = false
                if (!fragment.isAdded) return
                showCapture(result)
            }

            override fun onSessionError(error: FeatureSessionError) {
                isCapturing = false
                attempts++
                hasError = true
                if (!fragment.isAdded) return
                onError(error.errorMessage)
                this@SmartDocumentPresenter.onSessionError(error)
            }
        })
    }

    private fun showFrameStatus(update: Au10Update) {
        val frame = update as? SmartDocumentFeatureSessionFrame ?: return
        frameView?.status = if (frame.idStatus == 1 || frame.idStatus == 3) {
            StatusIndicatorView.ViewStatus.GOOD
        } else {
            StatusIndicatorView.ViewStatus.ERROR
        }
        showStatusMessage(getStatusMessage(frame.idStatus))
    }

    private fun showCapture(result: FeatureSessionResult) {
        capturedFrame = result
        fragment.previewImage.setImageBitmap(result.frameData?.decodeFrameBitmap())
        fragment.previewImage.visibility = View.VISIBLE
        frameView?.status = StatusIndicatorView.ViewStatus.COMPLETED
        if (isReviewEnabled()) {
            classify(object : ClassificationCallback {
                override fun onClassified() = updateUi()
            })
        } else {
            viewModel.notifySessionResult(featureManager, result)
        }
    }

    /** The review of a captured document: approve or retake. */
    open fun updateUi() {
        fragment.setProgressVisible(false)
        fragment.title.setText(R.string.au10_title_image_review)
        fragment.showApprovedState()
        fragment.setStatusButtonVisible(true)
        fragment.setSecondaryButtonsVisible(true)
    }

    open fun classify(callback: ClassificationCallback) {
        callback.onClassified()
    }

    open fun showCaptureState() {
        fragment.setErrorMessageBgVisible(false)
        fragment.title.setText(R.string.au10_sdc_make_sure_id_readable)
        fragment.setStatusButtonVisible(shouldShowStatusButton())
        fragment.statusButton.setState(PrimaryActionView.StatusState.CAPTURE)
        fragment.setSecondaryButtonsVisible(false)
        frameView?.visibility = View.VISIBLE
        frameView?.status = StatusIndicatorView.ViewStatus.PENDING
    }

    fun shouldShowStatusButton(): Boolean = fragment.showPrimary

    open fun isReviewEnabled(): Boolean = true

    open fun getNotDetectedMessageRes(): Int = R.string.au10_sdc_make_sure_id_readable

    /** The prompt for a frame's idStatus. */
    open fun getStatusMessage(errorCode: Int): String = when (errorCode) {
        1, 3 -> fragment.getString(R.string.au10_sdc_make_sure_id_readable)
        else -> fragment.getString(getNotDetectedMessageRes())
    }

    fun showStatusMessage(message: String) {
        fragment.showMessage(message, 0L)
    }

    fun showErrorMessage(message: String) {
        frameView?.status = StatusIndicatorView.ViewStatus.ERROR
        fragment.showMessage(message, 0L)
        fragment.setProgressVisible(false)
        fragment.statusButton.setState(PrimaryActionView.StatusState.REFRESH)
        fragment.setStatusButtonVisible(true)
    }

    open fun onError(error: String?) {
        showErrorMessage("$error\n${fragment.getString(R.string.au10_sdc_try_again)}")
    }

    open fun resetError() {
        hasError = false
    }

    /** Shows processing while a captured document is being checked. */
    fun beginProcessing() {
        startProgress()
    }

    /** No more tries: the failure is reported as the session's error. */
    fun onRetryLimitReached() {
        val error = FeatureSessionError(fragment.getString(R.string.au10_sdc_try_again))
        error.type = featureManager.getFeatureName()
        viewModel.notifySessionError(featureManager, error)
    }

    /** Drops the captured document and captures again. */
    open fun clearSelection() {
        fragment.previewImage.visibility = View.INVISIBLE
        fragment.previewImage.setImageBitmap(null)
        startCapture()
    }

    open fun onResume() {
        if (!showIntroScreen && isCapturing) featureManager.resume()
    }

    open fun onPause() {
        featureManager.pause()
    }

    override fun onActivityResult(requestCode: Int, intent: Intent?) {
        val uri = intent?.data
        if (requestCode != Activity.RESULT_OK || uri == null) return
        startProgress()
        featureManager.processGalleryImage(fragment.requireContext(), JSONObject(), uri, object : SessionCallback {
            override fun onSessionUpdate(update: Au10Update) {
                showFrameStatus(update)
            }

            override fun onSessionResult(result: FeatureSessionResult) {
                stopProgress()
                showCapture(result)
            }

            override fun onSessionError(error: FeatureSessionError) {
                stopProgress()
                onError(error.errorMessage)
            }
        })
    }

    override fun onBind() {
        frameView = null
    }

    override fun onPrepare() {
        onPause()
    }

    override fun onReset() {
        onResume()
    }

    override fun onFinish() {
        if (showIntroScreen) setupIntro() else startCapture()
    }

    /** Primary button: retry after an error, approve a reviewed capture, or capture now. */
    override fun onShow() {
        when {
            hasError -> {
                resetError()
                if (isLastAttempt) onRetryLimitReached() else startCapture()
            }
            !isCapturing && this::capturedFrame.isInitialized && isLoaderVisible() ->
                viewModel.notifySessionResult(featureManager, capturedFrame)
            else -> Au10xCore.getInstance(fragment.context).captureStillImage()
        }
    }

    /** Secondary button: retake, or pick an image when no capture is under review. */
    override fun onHide() {
        if (isLoaderVisible()) clearSelection() else restartFeature()
    }

    override fun onStateChanged(stateCode: Int) {
        frameView?.successColor = stateCode
    }

    override fun onSubStateChanged(subStateCode: Int) {
        frameView?.failColor = subStateCode
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}

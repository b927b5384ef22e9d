/*
 * Adapts SmartDocumentPresenter to the POA flow: it builds the intro screen, the capture state and
 * the POAFrameView overlay, customizes error and status messages, and turns off review. The intro
 * flag is read from PoaFeatureManager, so featureManager must be of that type. Resume and pause
 * first log the current screen to PoaAnalytics and then hand over to the base presenter.
 */
package com.prinovo.poa.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.prinovo.poa.PoaFeatureManager
import com.prinovo.poa.analytics.PoaAnalytics
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.PrimaryActionView
import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.smartDocument.ui.SmartDocumentPresenter
import com.prinovo.smartDocument_ui.R

class PoaPresenter(
    featureManager: FeatureManager?,
    au10Fragment: Au10Fragment?
) : SmartDocumentPresenter(featureManager, au10Fragment) {

    override fun setupIntro() {
        au10Fragment.customLayout.visibility = View.VISIBLE
        au10Fragment.title.setText(R.string.au10_poa_title)
        au10Fragment.setBackButtonVisible(false)
        val introView = au10Fragment.layoutInflater.inflate(R.layout.au10_ui_intro, au10Fragment.customLayout, false)
        introView.findViewById<View>(R.id.introLayout).setBackgroundColor(Au10Theme.backgroundColor)
        (introView.findViewById<View>(R.id.info) as TextView).setTextColor(Au10Theme.infoColor)
        au10Fragment.customLayout.addView(introView)
        introView.findViewById<TextView>(R.id.info).apply {
            setText(R.string.au10_poa_onboarding_secondary_title)
            setTextColor(Au10Theme.infoColor)
        }
        introView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.au10_poa_intro)
        val button: Button = introView.findViewById(R.id.startButton)
        val background = ResourcesCompat.getDrawable(
            au10Fragment.resources, Au10Theme.fullButtonBackground, null
        )
        button.background = background
        button.backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
        button.setTextColor(Au10Theme.buttonTextColor)
        button.setText(R.string.au10_onboarding_button)
        // The intro flag is cleared before capture starts, so later pause and resume logging
        // reports capturing or idle rather than the intro screen.
        button.setOnClickListener { _ ->
            PoaAnalytics.onIntroStartClicked()
            showIntroScreen = false
            startCapture()
        }
    }

    override fun resetError() {
        hasError = false
        au10Fragment.showApprovedState()
    }

    override fun showCaptureState() {
        // Nothing is shown until createFrameView has set frameView; a null view leaves the screen
        // untouched.
        val frameView = frameView ?: return
        au10Fragment.setErrorMessageBgVisible(false)
        au10Fragment.title.text = au10Fragment.getString(R.string.au10_poa_title)
        au10Fragment.setStatusButtonVisible(shouldShowStatusButton())
        // The status button mirrors whether it is enabled: CAPTURE when enabled, DISABLED
        // otherwise.
        if (au10Fragment.statusButton.isEnabled)
            au10Fragment.statusButton.status = PrimaryActionView.StatusState.CAPTURE
        else
            au10Fragment.statusButton.status = PrimaryActionView.StatusState.DISABLED
        au10Fragment.setSecondaryIcon(R.drawable.au10_ic_upload)
        au10Fragment.setSecondaryButtonsVisible(false)
        au10Fragment.showSecondaryButtons()
        au10Fragment.showMessage(au10Fragment.getString(R.string.au10_poa_take_photo_or_upload_file), 0L)
        au10Fragment.onHookEmpty()
        frameView.visibility = View.VISIBLE
        frameView.status = StatusIndicatorView.ViewStatus.PENDING
    }

    override fun isReviewEnabled() = false

    override fun getNotDetectedMessageRes() = R.string.au10_poa_scanning_not_detected

    override fun getStatusMessage(errorCode: Int): String {
        // Error code 2 gets a POA-specific not-detected text, and every other code uses the base
        // message.
        return if (errorCode == 2) {
            au10Fragment.getString(R.string.au10_poa_not_detected)
        } else
            super.getStatusMessage(errorCode)
    }

    override fun onError(error: String?) {
        // A null error is concatenated as the text null, followed by the try-again line.
        showErrorMessage(error + ",\n" + au10Fragment.getString(R.string.au10_sdc_try_again))
        au10Fragment.setErrorMessageBgVisible(true)
        // The secondary buttons are not reshown on the last attempt, so no further action is
        // offered from here.
        if (!isLastAttempt) {
            au10Fragment.showSecondaryButtons()
        }
    }

    override fun createFrameView() {
        // The overlay fills the camera overlay view in both directions.
        frameView = POAFrameView(au10Fragment.context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
        au10Fragment.cameraOverlayView.addView(frameView)
    }

    override fun loadShowIntroScreen() {
        // The cast fails with an exception if featureManager is null or is another kind of
        // FeatureManager.
        showIntroScreen = (featureManager as PoaFeatureManager).isShowIntroScreen
    }

    override fun onResume() {
        // Logging runs before super, so the recorded screen reflects the state before the base
        // presenter reacts.
        updateState()
        super.onResume()
    }

    override fun onPause() {
        updateState()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, intent)
        // Only when requestCode equals Activity.RESULT_OK does it log the event and reset the
        // title to the POA title.
        if (requestCode == Activity.RESULT_OK) {
            PoaAnalytics.onActivityResultOk()
            au10Fragment.title.text = au10Fragment.getString(R.string.au10_poa_title)
        }
    }

    private fun updateState() {
        // Branches are checked in order: capturing outranks the intro screen, and idle is logged
        // only when neither holds.
        when {
            isCapturing -> {
                PoaAnalytics.onCapturingScreen()
            }
            showIntroScreen -> {
                PoaAnalytics.onIntroScreen()
            }
            else -> {
                PoaAnalytics.onIdleScreen()
            }
        }
    }
}

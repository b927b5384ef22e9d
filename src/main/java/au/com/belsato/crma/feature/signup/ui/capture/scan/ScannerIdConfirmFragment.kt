/*
 * Shows one captured side of a document for the user to confirm before moving on. It reads side,
 * the pending result and isBackRequired from the shared view model's documentCaptureState to pick
 * the analytics screen, instruction text and image. Continue either switches to the back side and
 * returns to scanning, or confirms the result, passes the captured files to the trigger data and
 * navigates onward; Retake navigates back.
 */
package au.com.belsato.crma.feature.signup.ui.capture.scan

import android.os.Bundle
import android.view.View
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.SignupScannerIdConfirmFragmentBinding
import au.com.belsato.crma.feature.signup.core.getIdCaptureInstructions
import au.com.belsato.crma.feature.signup.core.getIdCaptureTitle
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import app.rewards.copy.RewardsCopy
import content.orDefault
import app.signup.title.ListConsumer

class ScannerIdConfirmFragment : SignUpBaseFragment<SignupScannerIdConfirmFragmentBinding>(SignupScannerIdConfirmFragmentBinding::inflate) {

    /**
     * The cast runs on each call and throws ClassCastException if the shared trigger data is not a
     * ListConsumer.
     */
    private fun getTriggerData(): ListConsumer = triggerData as ListConsumer
    private val triggerData by lazy { sharedViewModel.triggerData }

    private fun onRetakeClicked(view: View) {
        analyticsHelper.trackContentSelection("retake")
        router.navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsHelper.setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)
        requireBinding().apply {
            scanTitle.text = getIdCaptureTitle()
            sharedViewModel.documentCaptureState.run {
                // side 0 is the front of the document
                if (side == 0) {
                    analyticsHelper.trackNamedScreen(RegistrationScreen.ScanIdFront())
                    scanSubTitle.text =
                        getIdCaptureInstructions().orDefault(RewardsCopy.INSTANCE.idCaptureTips(), "")
                } else {
                    analyticsHelper.trackNamedScreen(RegistrationScreen.ScanIdBack())
                    scanSubTitle.text =
                        getIdCaptureInstructions().orDefault(RewardsCopy.INSTANCE.idReflectionTips(), "")
                }

                // No image is set when there is no result awaiting confirmation.
                getResultToConfirm()?.let {
                    scanImage.setImageBitmap(it.croppedImageFile.bitmap)
                }

                nextButton.text = DetailsButtonName.Continue.buttonName
                nextButton.setDebouncedClickListener {
                    analyticsHelper.trackContentSelection("continue")

                    // With side 0 and isBackRequired true, the flow moves to the back and scans
                    // again; with side 0 and no back needed, or on any other side, the result is
                    // confirmed.
                    if (side == 0 && isBackRequired) {
                        moveToBackSide()
                        router.goToScanId()
                    } else {
                        confirmResult()
                        getTriggerData().setItems(files)
                        router.goToConfirmNext()
                    }
                }

                retryButton.text = DetailsButtonName.Retake.buttonName
                retryButton.setOnClickListener(::onRetakeClicked)
            }
        }
    }


}

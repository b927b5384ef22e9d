/*
 * Shows the cropped image of the ID side just captured and lets the user continue or retake it.
 * Scan state comes from the view model's repository, and the side number picks whether a front or
 * back review screen is tracked. On Continue, the code either moves to the back side and returns
 * to scanning, or confirms the result, hands the captured files to the refresh data manager and
 * opens the selfie intro. Retake only tracks the choice and navigates back.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.id.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.RefreshIdConfirmFragmentBinding
import au.com.belsato.crma.feature.milerix.domain.manager.RefreshDataManager
import app.ui.idverification.IdVerificationStrings

class RefreshIdConfirmFragment :
    HiltRefreshIdConfirmBaseFragment<RefreshIdConfirmFragmentBinding>(RefreshIdConfirmFragmentBinding::inflate) {

    val viewModel: RefreshIdConfirmViewModel by viewModels()

    /**
     * Resolved lazily on first use, which only happens in the confirm branch of the Continue
     * handler.
     */
    private val triggerData: RefreshDataManager by lazy {
        viewModel.userRepository.getDataManager()
    }

    override val isCancelAllowed: Boolean = true

    private fun onRetakeClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        analyticsTracker.trackContentSelection("retake")
        navigator.navigateBack()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared before the base setup runs, then set again by one of the two review screens
        // tracked below.
        analyticsTracker.currentScreen = null
        super.onViewCreated(view, savedInstanceState)
        val captureState = viewModel.userRepository.getScanStateManager()

        // Side 0 is the front of the document
        if (captureState.side == 0) {
            analyticsTracker.trackNamedScreen(ReverificationScreen.ScanIdFrontReview())
        } else {
            analyticsTracker.trackNamedScreen(ReverificationScreen.ScanIdBackReview())
        }

        binding.let {
            it.titleText.text = IdVerificationStrings.getIdCaptureCheckTitle()
            it.subtitleText.text = IdVerificationStrings.getIdQualityInstructions()
            // With no result to confirm, the image view is left unset.
            captureState.getResultToConfirm()?.let { result ->
                it.scanConfirmImage.setImageBitmap(result.croppedImageFile.getBitmap())
            }
        }

        binding.let {
            it.nextButton.apply {
                text = "Continue"
                setDebouncedClickListener {
                    analyticsTracker.trackContentSelection("continue")
                    // Side 0 with a required back goes back to scanning. Side 0 without a back, or
                    // any other side, confirms and stores the files.
                    if (captureState.side == 0 && captureState.isBackRequired) {
                        captureState.moveToBackSide()
                        navigator.navigateToIdScan()
                    } else {
                        captureState.confirmResult()
                        triggerData.setSmartDocumentResult(captureState.files)
                        navigator.navigateToSelfieIntro()
                    }
                }
            }
            it.retryButton.apply {
                text = "Retake"
                setOnClickListener { view -> onRetakeClicked(view) }
            }
        }
    }
}

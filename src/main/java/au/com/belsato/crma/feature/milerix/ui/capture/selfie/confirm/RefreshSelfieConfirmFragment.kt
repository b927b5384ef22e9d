/*
 * Shows the user a review of their captured selfie before moving on. It reads the selected capture
 * from the repository's data manager and places its bitmap in a container. It sizes an overlay
 * frame to that container's on-screen bounds. It then shows either the capture's error text or a
 * success message, and picks which buttons appear. Each button click logs an analytics selection
 * before navigating back or on to the checks.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.selfie.confirm

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import analytics3.AnalyticsTracker
import androidx.fragment.app.viewModels
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.databinding.RefreshFaseConfirmFragmentBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.visible
import au.com.belsato.crma.feature.milerix.domain.manager.RefreshDataManager
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName

class RefreshSelfieConfirmFragment :
    SelfieConfirmFragmentHiltBase<RefreshFaseConfirmFragmentBinding>(
        RefreshFaseConfirmFragmentBinding::inflate
    ) {

    /**
     * Analytics are tagged with the selfie review screen; the click handlers report "retake" and
     * "continue" through this tracker.
     */
    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(ReverificationScreen.SelfieReview())

    val viewModel: RefreshSelfieConfirmViewModel by viewModels()

    /**
     * Lazy, so the view model and repository are first read when onViewCreated needs them.
     */
    private val entityPhotos: RefreshDataManager by lazy {
        viewModel.userRepository.getDataManager()
    }

    // Aligns the overlay frame with the on-screen bounds of the photo container
    private fun updateOverlayFrame() {
        val containerLocation = Rect().apply {
            // The container's visible bounds are filled in using root-view coordinates, so the
            // overlay can be drawn over the same screen area.
            requireBinding().livenessPassableViewGroup.getGlobalVisibleRect(this)
        }

        requireBinding().livenessFrameOverlay.setViewCircle(
            containerLocation,
            resources.getDimension(R.dimen.overlay_frame_margin_edge)
        )
    }

    private fun onRetakeClicked(view: View) {
        analyticsHelper.trackContentSelection("retake")
        navigator.navigateBack()
    }

    private fun onContinueClicked(view: View) {
        analyticsHelper.trackContentSelection("continue")
        navigator.navigateToChecks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {

            visible(faceConfirmButtonsLayout)

            // Posting waits until after layout; run earlier, the container would have no measured
            // bounds to copy.
            livenessPassableViewGroup.post {
                updateOverlayFrame()
            }

            // A null selection, result or representation along this chain leaves the image view
            // with no bitmap.
            val outcome = entityPhotos.models.selectedItem

            val imageView = ImageView(requireContext())

            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )


            val bitmap = outcome?.result?.imageRepresentation?.bitmap
            imageView.setImageBitmap(bitmap)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            livenessPassableViewGroup.addView(imageView)

            // An error hides Continue, leaving only Retake, so a failed capture cannot proceed.
            if (outcome?.error != null) {
                livenessTitle.text = outcome.error.errorTitle
                livenessSubTitle.text = outcome.error.errorMessage
                livenessFrameOverlay.setFrameStyle(R.color.error_red_light, true)
                gone(faceConfirmButtonNext)
            } else {
                livenessTitle.text = "Looking good."
                livenessFrameOverlay.setFrameStyle(R.color.success_light_green, true)

                visible(faceConfirmButtonNext)

                // After too many attempts retaking is no longer offered
                if (entityPhotos.scanStateManager.count > 4) {
                    livenessSubTitle.text = "Happy with your picture? Proceed with the Continue button to keep going."
                    gone(faceConfirmButtonRetry)
                } else {
                    livenessSubTitle.text = "Happy with your picture? Proceed with the Continue button to keep going. Not happy? Retake the picture."
                }

            }

            // Labels and listeners are set in both branches, including on buttons that were just
            // hidden.
            faceConfirmButtonRetry.text = DetailsButtonName.Retake.buttonName
            faceConfirmButtonRetry.setOnClickListener(::onRetakeClicked)

            faceConfirmButtonNext.text = DetailsButtonName.Continue.buttonName
            faceConfirmButtonNext.setOnClickListener(::onContinueClicked)

        }
    }
}

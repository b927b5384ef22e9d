/*
 * Shows the captured selfie inside a framed overlay and lets the user accept or retake it. On view
 * creation it reads the current selection from the shared view model's captured photos and adds an
 * ImageView holding that selection's bitmap. If the selection carries an error, the frame turns
 * red and shows the error's title and message. Otherwise the frame turns green and shows
 * confirmation text. The overlay circle is sized only after layout, because it needs the group's
 * bounds on screen. Both buttons record an analytics action before they navigate.
 */
package au.com.belsato.crma.feature.signup.ui.capture.face.confirm

import analytics3.AnalyticsTracker
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.signup.title.ItemHolder
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.databinding.SignupFaceLivenessFragmentBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName

class FaceConfirmFragment :SignUpBaseFragment<SignupFaceLivenessFragmentBinding>(
    SignupFaceLivenessFragmentBinding::inflate
) {

    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.SelfieConfirm())
    /**
     * Resolved on first access in onViewCreated, then reused for the rest of the fragment's life.
     */
    private val entityPhotos:ItemHolder by lazy {
        sharedViewModel.capturedPhotos()
    }
    /**
     * Takes the group's visible rectangle in window coordinates and passes it, with the
     * edge-margin dimension, to the overlay so it can draw its circle.
     */
    private fun updateOverlayFrame() {
        val rect = Rect()
        requireBinding().livenessPassableViewGroup.getGlobalVisibleRect(rect)
        requireBinding().livenessFrameOverlay.setViewCircle(
            rect,
            resources.getDimension(R.dimen.overlay_frame_margin_edge)
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = requireBinding()
        binding.faceConfirmButtonsLayout.show()
        // Posted so the rectangle is measured after layout; before layout the bounds would not be
        // known yet.
        binding.livenessPassableViewGroup.post { updateOverlayFrame() }
        val s = entityPhotos.selection
        binding.livenessPassableViewGroup.addView(
            ImageView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // If the selection, its result or its image is null, the ImageView is left without
                // a bitmap.
                setImageBitmap(s?.result?.imageRepresentation?.bitmap)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        )

        // An errored selection hides the continue button, so retake is the only way forward.
        if (s?.error != null) {
            binding.title.text = s.error?.errorTitle
            binding.subTitle.text = s.error?.errorMessage
            binding.livenessFrameOverlay.setFrameStyle(R.color.error_red_light, true)
            binding.faceConfirmButtonNext.gone()
        } else {
            binding.title.text = "Looking good."
            binding.livenessFrameOverlay.setFrameStyle(R.color.success_light_green, true)
            binding.faceConfirmButtonNext.show()
            // Past four attempts the retry button is hidden
            if (sharedViewModel.selfieAttempts().count() > 4) {
                binding.subTitle.text = "Happy with your picture? Proceed with the Continue button to keep going."
                binding.faceConfirmButtonRetry.gone()
            } else {
                binding.subTitle.text = ContentFallback.textOrDefault(
                    "Happy with your picture? Proceed with the Continue button to keep going. " +
                        "Not happy? Retake the picture.",
                    RewardsCopy.INSTANCE.selfieGreenText(),
                    ""
                )
            }
        }

        // Retake only goes back to the previous screen. It does not clear the current selection
        // here.
        binding.faceConfirmButtonRetry.run {
            text = DetailsButtonName.Retake.buttonName
            setOnClickListener {
                analyticsHelper.trackAction("retake")
                router.navigateBack()
            }
        }
        binding.faceConfirmButtonNext.run {
            text = DetailsButtonName.Continue.buttonName
            setOnClickListener {
                analyticsHelper.trackAction("continue")
                router.goToProfileNext()
            }
        }
    }
}

package au.com.belsato.crma.view.tooltip.balloon

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.LayoutTooltipBalloonCustomBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle

/**
 * Creates a tooltip balloon attached to this fragment
 *
 * @param message Message to show in balloon
 * @param closeButtonIcon Icon to be used for close button,
 *                        no close button shown if icon is not provided
 * @param elevation Elevation applied to the balloon
 * @param widthRatio Width defined as ratio to parent width
 * @param onDismiss Action to execute when balloon is dismissed
 */
fun Fragment.createTooltipBalloon(
    message: String,
    @DrawableRes closeButtonIcon: Int? = null,
    elevation: Int = 8,
    widthRatio: Float = 0.7f,
    onDismiss: (() -> Unit)? = null
): Balloon {
    val binding = LayoutTooltipBalloonCustomBinding.inflate(layoutInflater, null, false)
    binding.messageText.text = message
    // requireContext() and viewLifecycleOwner both throw unless the fragment is attached and its
    // view exists, so call this only between onCreateView and onDestroyView.
    val balloon = Balloon.Builder(requireContext())
        .setLayout(binding.root)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowSize(10)
        .setArrowPosition(0.5f)
        .setBackgroundColorResource(R.color.maud_primary)
        .setElevation(elevation)
        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        .setLifecycleOwner(viewLifecycleOwner)
        .setMarginHorizontal(8)
        .setMarginVertical(8)
        .setWidthRatio(widthRatio)
        // Int.MIN_VALUE lets the balloon wrap its content
        .setWidth(Int.MIN_VALUE)
        .setHeight(Int.MIN_VALUE)
        .setIsVisibleOverlay(true)
        .setOverlayColorResource(R.color.transparency_50)
        .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
        .setOverlayShape(BalloonOverlayCircle(0f))
        .setOnBalloonDismissListener {
            // This runs on every dismissal, including the close button's balloon.dismiss().
            onDismiss?.invoke()
        }
        .build()

    // The click handler captures the built balloon, so the button is bound after build();
    // binding.root is already the balloon's layout, so changes still show.
    binding.bindCloseButton(closeButtonIcon) {
        setOnClickListener { balloon.dismiss() }
    }

    return balloon
}

private fun LayoutTooltipBalloonCustomBinding.bindCloseButton(
    @DrawableRes closeButtonIcon: Int?,
    onClick: ImageView.() -> Unit
) {
    with(closeButton) {
        // With a null icon the button is hidden and gets no click listener.
        closeButtonIcon?.let {
            show()
            setImageResource(it)
            onClick.invoke(this)
        } ?: run {
            gone()
        }
    }
}

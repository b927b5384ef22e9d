/*
 * Shows one Card with its image, an optional collection title and text, and the card title, and
 * turns a tap into a StructuredAction carrying the card's link and name. Call bind before
 * setClickListener, because the click handler reads the card that bind stores.
 */
package au.com.belsato.crma.rewards.redesign.structured.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.databinding.RewardsStructuredCardSingleBinding
import au.com.belsato.crma.extensions.inflateBindingAttached
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks
import feature.rewards.StructuredRewardsBinder
import app.content.model.Card
import app.util.loadImage
import app.util.setTextOrHide
import app.util.setTextOrHideViews

class SingleStructuredCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: RewardsStructuredCardSingleBinding =
        inflateBindingAttached(this, context, RewardsStructuredCardSingleBinding::inflate)

    /**
     * Set only by bind; a click before any bind would fail on this lateinit property.
     */
    private lateinit var model: Card

    fun bind(name: String, input: Card, title: String? = null, text: String? = null) {
        model = input

        val image = SetWidthImage.CardItem
        // The image URL comes from the CardItem width preset. Each callback hides the progress
        // bar: onPositive also hides the image and reports a media error tagged with name, while
        // onNegative hides the whole card holder.
        binding.structuredCardImage.loadImage(image.buildUrl(model.image), callback = object : VoidCallbacks {
            override fun onPositive() {
                binding.structuredCardImage.visibility = View.GONE
                binding.cardProgressBar.visibility = View.GONE
                ErrorAnalytics.reportError(
                    CustomException.StructuredErrors.MediaFailed(),
                    RewardsScreen.StructuredPage,
                    name, null
                )
            }

            override fun onNegative() {
                binding.cardHolder.visibility = View.GONE
                binding.cardProgressBar.visibility = View.GONE
            }
        })

        // Title and text come from the caller, which passes the collection's own title and text
        // when this view stands in for a one-card collection.
        binding.structuredCollectionCardTitle.setTextOrHide(title)
        binding.structuredCollectionCardText.setTextOrHide(text)
        binding.structuredCardTitle.setTextOrHideViews(model.title, binding.offerGradient)
    }

    fun setClickListener(listener: StructuredRewardsBinder?) {
        // Clicks go through the debounced listener, and a null listener turns taps into no-ops
        // through the safe call. The model is read when the tap happens, so a later bind changes
        // the action that fires.
        binding.structuredCardParent.setDebouncedClickListener {
            listener?.bind(StructuredAction.CallAction(model.contentLink, model.name))
        }
    }
}

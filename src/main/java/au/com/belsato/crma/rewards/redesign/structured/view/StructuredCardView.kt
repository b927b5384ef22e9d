/*
 * Shows one reward card. bind stores the Card, loads its image through a card-width URL and sets
 * the title, while setClickListener sends taps to a StructuredRewardsBinder as a CallAction built
 * from the card's contentLink and name. bind must run before the first tap, because the click
 * lambda reads the lateinit model only when it fires and would throw if nothing had been bound.
 * The image callbacks turn off the progress bar in both cases and hide either the image or the
 * whole card holder.
 */
package au.com.belsato.crma.rewards.redesign.structured.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.content.model.Card
import app.util.loadImage
import app.util.setTextOrHideViews
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.databinding.RewardsStructuredCardBinding
import au.com.belsato.crma.extensions.inflateBindingAttached
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks
import feature.rewards.StructuredRewardsBinder

class StructuredCardView constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr)
{
    /**
     * Replaced on each bind, so a listener set earlier still acts on the card bound most recently.
     */
    private lateinit var model: Card

    private val binding : RewardsStructuredCardBinding = inflateBindingAttached(context, RewardsStructuredCardBinding::inflate)

    fun bind(name : String, model: Card)
    {
        this.model = model

        binding.structuredCardImage.loadImage(SetWidthImage.CardItem.buildUrl(this.model.image), callback = object : VoidCallbacks
        {
            // Image failed to load
            override fun onPositive()
            {
                binding.structuredCardImage.isVisible = false
                binding.cardProgressBar.isVisible = false

                // The report carries the card's image value and the caller's name so the failing
                // media can be traced to its page.
                ErrorAnalytics.reportError(
                    CustomException.StructuredErrors.MediaFailed(),
                    RewardsScreen.StructuredPage,
                    this@StructuredCardView.model.image,
                    name
                )
            }

            override fun onNegative()
            {
                // Hides the whole card holder, not just the image as the failure branch does.
                binding.cardHolder.isVisible = false
                binding.cardProgressBar.isVisible = false
            }
        })

        // The offer gradient is passed in with the title so both are handled together when there
        // is no title.
        binding.structuredCardTitle.setTextOrHideViews(this.model.title, binding.offerGradient)
    }

    fun setClickListener(clickListener: StructuredRewardsBinder?)
    {
        // A null listener leaves the tap doing nothing, and the debounced listener stops quick
        // repeat taps from firing it twice.
        binding.structuredCardParent.setDebouncedClickListener { clickListener?.bind(StructuredAction.CallAction(this@StructuredCardView.model.contentLink, this@StructuredCardView.model.name)) }
    }
}

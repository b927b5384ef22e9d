/*
 * Shows one content item as an icon, a title and a text. bind loads an icon-width image URL,
 * passing the crown drawable to loadImage. One callback reports a media failure tagged with the
 * caller's name, and the other tints the icon in the primary colour. setClickListener does
 * nothing, so this view ignores taps even when given a listener.
 */
package au.com.belsato.crma.rewards.redesign.structured.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.content.model.ContentItem
import app.util.loadImage
import app.util.setTextOrHide
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.databinding.RewardsStructuredItemBinding
import au.com.belsato.crma.extensions.inflateBindingAttached
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks
import feature.rewards.StructuredRewardsBinder

class StructuredItemView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr)
{
    private lateinit var model: ContentItem

    private val binding : RewardsStructuredItemBinding = inflateBindingAttached(context, RewardsStructuredItemBinding::inflate)

    fun bind(name: String, model: ContentItem)
    {
        this.model = model

        binding.structuredItemIcon.loadImage(SetWidthImage.Icon.buildUrl(this.model.image), R.drawable.ic_crown_maud, object : VoidCallbacks
        {
            // Image failed to load
            override fun onPositive()
            {
                // Unlike the card view, no image value is sent, only the name and null.
                ErrorAnalytics.reportError(
                    CustomException.StructuredErrors.MediaFailed(),
                    RewardsScreen.StructuredPage,
                    name, null
                )
            }

            override fun onNegative()
            {
                // SRC_IN keeps the icon's alpha as a mask, so every visible pixel is drawn in
                // maud_primary.
                binding.structuredItemIcon.setColorFilter(ContextCompat.getColor(context, R.color.maud_primary), android.graphics.PorterDuff.Mode.SRC_IN)
            }
        })

        // Title and text are each hidden on their own when missing, so an item can show just one
        // of them.
        binding.structuredItemTitle.setTextOrHide(this.model.title)
        binding.structuredItemText.setTextOrHide(this.model.textContent)
    }

    /**
     * Takes the same listener type as the other structured views so callers can treat them alike.
     */
    fun setClickListener(clickListener: StructuredRewardsBinder?)
    {
        // No-op
    }
}

/*
 * A small card tile that shows an event's image, price, title and remaining time, and passes the
 * tapped event back to the caller. The layout is inflated and bound once at construction. setData
 * then fills the bound views and can be called again for another event. Each call sets a new click
 * listener on the whole card, which captures that call's model and callback.
 */
package au.com.belsato.crma.whatsonnew.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.loadImage
import app.util.setTextOrHide
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.CallaroCardCollectionSmallItemBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.utility.VoidCallbacks
import app.events.EventItem

class CallaroSmallCardCellView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**************************************************************************************************
     * Definitions
     **************************************************************************************************/

    // Event Item View
    val binding: CallaroCardCollectionSmallItemBinding = run {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the layout becomes a child of this FrameLayout and the
        // returned view is this card itself, so bind looks up the children inside it.
        val view = inflater.inflate(R.layout.callaro_card_collection_small_item, this, true)
        CallaroCardCollectionSmallItemBinding.bind(view)
    }

    /**************************************************************************************************
     * Data
     **************************************************************************************************/

    fun setData(model: EventItem, eventImageURL: String?, callback: (EventItem) -> Unit) {
        // The crown logo follows the image load: it is shown when the load succeeds and hidden
        // when it fails. On failure the image is also switched to centre crop.
        binding.smallCardImage.loadImage(eventImageURL, callback = object : VoidCallbacks {
            override fun onNegative() {
                binding.smallCardImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.smallCardCrownLogo.gone()
            }

            override fun onPositive() {
                binding.smallCardCrownLogo.show()
            }
        })

        binding.smallCardPrice.setTextOrHide(model.eventPriceRating)
        binding.smallCardTitle.setTextOrHide(model.eventName)

        binding.smallCardSubTitle.setTextOrHide(model.eventRemainingTime)

        // event listener
        setDebouncedClickListener { callback(model) }

        // Asks for a redraw once the new image request, texts and listener are in place.
        invalidate()
    }
}

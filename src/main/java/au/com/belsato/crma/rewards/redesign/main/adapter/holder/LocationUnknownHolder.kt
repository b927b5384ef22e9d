/*
 * Binds the banner shown when the location is unknown, using the same layout binding as the
 * location-request banner. Each bind sets the message and the button text from string resources,
 * so a recycled view takes fresh text. A button tap goes to onCheckLocation.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.LocationRequestViewHolderBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem

class LocationUnknownHolder(
    private val binding: LocationRequestViewHolderBinding,
    private val onCheckLocation: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainListItem.LocationUnknown) {
        val message = binding.requestMessage.resources.getString(R.string.reward_gaming_offers_banner_location_unknown_message)
        binding.requestMessage.text = message

        binding.requestCta.show()
        // getText, unlike getString, returns a CharSequence that keeps any styling in the string
        // resource.
        val cta = binding.requestCta.resources.getText(R.string.reward_gaming_offers_banner_refresh_location_button)
        binding.requestCta.text = cta

        binding.requestCta.setDebouncedClickListener {
            onCheckLocation.invoke()
        }
    }
}

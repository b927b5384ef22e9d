/*
 * Binds the location-permission banner row of the rewards main list. Its only wiring is the
 * call-to-action button, whose tap runs the onRequestLocationPermission callback supplied by the
 * adapter; asking for the permission is left to that caller.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.LocationRequestViewHolderBinding
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem

class LocationRequestHolder(
    private val binding: LocationRequestViewHolderBinding,
    private val onRequestLocationPermission: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainListItem.LocationRequest) {
        // The strings are resolved here but not set on the views.
        binding.requestMessage.resources.getString(R.string.reward_gaming_offers_banner_location_request_message)

        binding.requestCta.resources.getText(R.string.reward_gaming_offers_banner_location_cta)
        // The lambda only forwards the tap, with no argument, to the callback the holder was built
        // with.
        binding.requestCta.setDebouncedClickListener {
            onRequestLocationPermission.invoke()
        }
    }
}

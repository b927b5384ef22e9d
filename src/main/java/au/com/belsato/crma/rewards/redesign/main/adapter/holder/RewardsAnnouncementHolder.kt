/*
 * Adapts the shared announcement banner holder for the rewards list by turning its read-more,
 * call-to-action and expand/collapse events into RewardsAction values. The banner holder is built
 * once per view holder, but the callback it forwards to is swapped on every bind, so events from a
 * recycled view go to the latest bound item's callback.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.announcement.state.AnnouncementCta
import app.announcement.state.AnnouncementReadMore
import app.announcement.state.AnnouncementState
import au.com.belsato.crma.databinding.AnnouncementBannerViewBinding
import au.com.belsato.crma.feature.announcement.banner.AnnouncementBannerHolder
import au.com.belsato.crma.feature.announcement.banner.AnnouncementItemModel
import au.com.belsato.crma.rewards.redesign.main.RewardsAction

class RewardsAnnouncementHolder(
    private val binding: AnnouncementBannerViewBinding
) : RecyclerView.ViewHolder(binding.root) {




    /**
     * Starts as a no-op, so events raised before the first bind are dropped.
     */
    private var onActionClick: (RewardsAction) -> Unit = {}


    // Maps banner events to rewards actions for the currently bound callback
    private val holder = AnnouncementBannerHolder(binding) { event ->
        when (event) {
            is AnnouncementReadMore -> onActionClick.invoke(RewardsAction.OPEN_ANNOUNCEMENT_READ_MORE)
            is AnnouncementCta -> onActionClick.invoke(RewardsAction.OPEN_ANNOUNCEMENT_LINK)
            is AnnouncementState -> {
                // Example: event.state true sends OPEN_ANNOUNCEMENT_STATE_COLLAPSED, false sends
                // OPEN_ANNOUNCEMENT_STATE_EXPAND.
                onActionClick.invoke(
                    if (event.state)
                        RewardsAction.OPEN_ANNOUNCEMENT_STATE_COLLAPSED
                    else
                        RewardsAction.OPEN_ANNOUNCEMENT_STATE_EXPAND
                )
            }
        }

    }


    fun bind(model: AnnouncementItemModel, onActionClick:(RewardsAction)->Unit) {
        // Set before holder.bind so events from this binding reach this item's callback.
        this.onActionClick = onActionClick
        holder.bind(model)
    }


}

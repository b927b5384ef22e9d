/*
 * Binds the PAS banner row. The item's title and unreadMessage fill the view, and a tap on the
 * fold view sends RewardsAction.OPEN_PAS_STATEMENT to the callback passed to bind.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.PasBannerRewardsBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.main.RewardsAction
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem

class PasBannerHolder(private val binding: PasBannerRewardsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: MainListItem.PasBannerItem, onActionClick: (RewardsAction) -> Unit) {
        binding.title.text = model.title
        // The fold view is both the message label and the click target, so its text and listener
        // are refreshed together on each bind.
        binding.fold.show()

        binding.fold.text = model.unreadMessage
        binding.fold.setDebouncedClickListener {
            onActionClick.invoke(RewardsAction.OPEN_PAS_STATEMENT)
        }

    }
}

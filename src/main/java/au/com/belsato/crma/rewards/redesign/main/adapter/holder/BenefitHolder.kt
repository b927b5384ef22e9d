/*
 * Binds a benefits list item into the tiers view: it shows the header, builds the tiers title from
 * the item's home property and a localised content string, and passes RewardsAction.TIERS_TEASER
 * to the caller's callback when the card is tapped.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.TempRewardsMainTiesViewBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.main.RewardsAction
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem

class BenefitHolder(private val binding: TempRewardsMainTiesViewBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(
        onActionClick:(actionAction: RewardsAction) -> Unit,
        item: MainListItem
    ) {
        // Callers must pass only a MainListItem.BenefitsItem; the as cast throws
        // ClassCastException for any other list item type.
        val data = item as MainListItem.BenefitsItem
        binding.benefitsHeaderText.show()
        binding.benefitsHeaderText.text = data.headerText
        binding.rewardsTiersTitle.text = "${data.homeProperty} ${ContentKey.CalraNexTitle.getLocalisedContent()}"
        binding.root.setDebouncedClickListener { onActionClick(RewardsAction.TIERS_TEASER) }
    }
}

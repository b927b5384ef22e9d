/*
 * Shows the partial-error row. bind copies the error description and the button label from
 * UserErrorModel into the view. A tap on the button reports RewardsAction.RELOAD through the
 * callback passed to bind, because the holder stores no callback of its own.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.TempRewardsMainErrorPartialViewBinding
import au.com.belsato.crma.rewards.redesign.main.RewardsAction
import app.rewards.model.UserErrorModel

class PartialErrorHolder(
    private val binding: TempRewardsMainErrorPartialViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: UserErrorModel, onActionClick: (RewardsAction) -> Unit) {
        binding.descriptionText.text = model.errorDescription
        binding.rewardsPartialErrorCtaButton.text = model.errorCtaButton
        binding.rewardsPartialErrorCtaButton.setDebouncedClickListener {
            onActionClick(RewardsAction.RELOAD)
        }
    }
}

/*
 * Shows an error card from a UserErrorModel, whose description and button label are copied
 * straight into the views, and reports RewardsAction.TRY_AGAIN to the caller's callback when the
 * button is tapped.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.rewards.model.UserErrorModel
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.TempRewardsMainErrorViewBinding
import au.com.belsato.crma.rewards.redesign.main.RewardsAction

class ErrorHolder(private val binding: TempRewardsMainErrorViewBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(model: UserErrorModel,
             onActionClick:(actionAction: RewardsAction) -> Unit) {
        binding.description.text = model.errorDescription
        binding.rewardsErrorCtaButton.text = model.errorCtaButton
        // Only the CTA button takes clicks; the rest of the card does not.
        binding.rewardsErrorCtaButton.setDebouncedClickListener { onActionClick(RewardsAction.TRY_AGAIN) }

    }
}

/*
 * Fills the member ribbon row. The container background uses the color resolved from the model's
 * colorTier, which must be a color resource id, or getColor throws. Greeting, tier and member
 * number go into their text views.
 */
package app.rewards.viewholders

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.rewards.model.MemberRibbonModel
import au.com.belsato.crma.databinding.ViewRewardsMainUserRibbonBinding

class RewardsRibbonViewHolder(private val binding: ViewRewardsMainUserRibbonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: MemberRibbonModel) {
        binding.container.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                model.colorTier
            )
        )
        binding.memberGreetings.text = model.memberGreetings
        binding.memberTier.text = model.memberTier
        binding.memberNumber.text = model.memberNumber
    }
}

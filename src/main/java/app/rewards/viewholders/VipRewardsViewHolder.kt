/*
 * Binds a VIP row by copying the model's title and text into the two text views; it keeps no state
 * beyond the binding.
 */
package app.rewards.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.rewards.model.UserVipModel
import au.com.belsato.crma.databinding.TempRewardsMainVipViewBinding

class VipRewardsViewHolder(
    private val binding: TempRewardsMainVipViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: UserVipModel) {
        binding.vipTitle.text = model.vipTitle
        binding.vipText.text = model.vipText
    }
}

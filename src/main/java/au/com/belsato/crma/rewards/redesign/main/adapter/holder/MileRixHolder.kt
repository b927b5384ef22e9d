/*
 * Binds the mile rix banner in the rewards list and styles it from the model's state. bind maps
 * each of the four RewardsMileRixStates to a background colour, a foreground colour and a chevron
 * flag. It then applies the foreground colour to the header, the body text and both icons. Only
 * the not-completed states make the banner emit OPEN_IDV_REFRESH through onActionClick.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.rewards.model.RewardsMileRixModel
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewRewardsMainMileRixBinding
import au.com.belsato.crma.rewards.redesign.main.RewardsAction
import au.com.belsato.crma.rewards.redesign.main.domain.model.RewardsMileRixStates

class MileRixHolder(private val binding: ViewRewardsMainMileRixBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A custom getter, so the context is read from the root view on each access.
     */
    private val context: Context get() = binding.root.context

    fun bind(model: RewardsMileRixModel,  onActionClick: (actionAction: RewardsAction) -> Unit) {
        // Critical states use the critical background with white; normal states use bone with
        // black. For example, CRITICAL_COMPLETED gives the critical background, white text and no
        // chevron.
        val (backgroundColor, colorText, showArrow) =
            when (model.state) {
                RewardsMileRixStates.NORMAL_NOT_COMPLETED -> Triple(
                    ContextCompat.getColor(context, R.color.maud_bone),
                    ContextCompat.getColor(context, R.color.maud_black),
                    true
                )
                RewardsMileRixStates.NORMAL_COMPLETED -> Triple(
                    ContextCompat.getColor(context, R.color.maud_bone),
                    ContextCompat.getColor(context, R.color.maud_black),
                    false
                )
                RewardsMileRixStates.CRITICAL_NOT_COMPLETED -> Triple(
                    ContextCompat.getColor(context, R.color.refresh_notification_background_critical),
                    ContextCompat.getColor(context, R.color.white),
                    true
                )
                RewardsMileRixStates.CRITICAL_COMPLETED -> Triple(
                    ContextCompat.getColor(context, R.color.refresh_notification_background_critical),
                    ContextCompat.getColor(context, R.color.white),
                    false
                )
            }
        binding.container.setBackgroundColor(backgroundColor)
        binding.chevronIcon.setColorFilter(colorText)
        binding.informationIcon.setColorFilter(colorText)
        binding.header.text = model.header
        binding.header.setTextColor(colorText)
        binding.text.text = model.text
        binding.text.setTextColor(colorText)

        if (showArrow) {
            binding.chevron.visibility = View.VISIBLE
            binding.container.setDebouncedClickListener { onActionClick(RewardsAction.OPEN_IDV_REFRESH) }
        } else {
            binding.chevron.visibility = View.GONE
            // The empty listener replaces any earlier one, so a recycled holder that last showed a
            // not-completed state no longer opens the IDV flow.
            binding.container.setDebouncedClickListener {  }
        }
    }
}

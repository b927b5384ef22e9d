/*
 * Holds the structured rewards-points view binding for a list row. bind reads neither the model
 * nor the click callback, so any caller gets an exception instead of a filled row.
 */
package app.rewards.viewholders

import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.databinding.ViewRewardsPointsItemStructuredBinding
import au.com.belsato.crma.rewards.redesign.main.RewardsAction
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem

class RewardsPointsViewHolder(
    private val binding: ViewRewardsPointsItemStructuredBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: MainListItem.CommonItemBase?, onItemClick: (RewardsAction) -> Unit) {
        // Binding this item type always fails.
        throw NullPointerException()
    }
}

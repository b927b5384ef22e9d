/*
 * Adapts a list of item details, fixed at construction, to a RecyclerView. Each row is inflated
 * from the dining/parking item binding and filled by its holder.
 */
package au.com.belsato.crma.rewards.redesign.rewards.dining

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.details.ItemDetails
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.RewardsDiningParkingItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.setVisibleOrGone

class RewardItemsAdapter(private val availableItems: List<ItemDetails>) :
    RecyclerView.Adapter<RewardItemsAdapter.ViewHolder>() {


    inner class ViewHolder(private val binding: RewardsDiningParkingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The subtitle always sets the balance text, while link and title go to the two expiry
         * lines, which setTextOrHide may hide, and isEnabled toggles the "new" marker between
         * visible and gone.
         */
        fun bind(model: ItemDetails) {
            binding.balanceValue.text = model.subtitle
            binding.rewardsBalanceExpireData.setTextOrHide(model.link)
            binding.rewardsBalanceExpireDataLine2.setTextOrHide(model.title)
            binding.rewardsBalanceNew.setVisibleOrGone(model.isEnabled)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflateAdapter(RewardsDiningParkingItemBinding::inflate))

    /**
     * The list is never replaced after construction, so the count stays fixed for this adapter's
     * life.
     */
    override fun getItemCount(): Int = availableItems.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(availableItems[position])

}

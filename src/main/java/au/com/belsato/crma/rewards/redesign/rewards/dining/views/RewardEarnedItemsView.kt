/*
 * Shows a header, a footer and a vertical list of earned reward items, all taken from one
 * RewardAvailableViewModel. The view inflates its own binding when it is built. setData fills the
 * header and footer, shows the footer info only when there is a footer, and passes a copy of the
 * earned list to setAvailableDining. setAvailableDining wires that list into the recycler view
 * with a fresh adapter, so nothing is listed until setData has run.
 */
package au.com.belsato.crma.rewards.redesign.rewards.dining.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.RewardsEarnedItemsViewBinding
import au.com.belsato.crma.extensions.inflateCustomView
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.rewards.redesign.rewards.dining.RewardItemsAdapter
import recycler.decoration.DividerItemDecoration
import app.details.ItemDetails
import app.details.RewardAvailableViewModel
import app.util.setTextOrHide

class RewardEarnedItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only when a non-null list arrives, and not read anywhere else in this class.
     */
    private lateinit var itemsAdapter: RewardItemsAdapter
    private val binding: RewardsEarnedItemsViewBinding = inflateCustomView(
        context = context,
        inflater = RewardsEarnedItemsViewBinding::inflate
    )

    /**
     * A null list leaves the recycler view as it was, so any adapter set by an earlier call stays
     * in place. Each non-null call builds a new adapter and layout manager.
     */
    private fun setAvailableDining(availableDining: MutableList<ItemDetails>?) {
        if (availableDining != null) {
            itemsAdapter = RewardItemsAdapter(availableDining)
            val linearLayoutManager = LinearLayoutManager(context)
            val recyclerView = binding.diningItemsRecyclerView

            itemsAdapter.let {
                ContextCompat.getDrawable(
                    recyclerView.context,
                    R.drawable.divider_horizontal
                )?.takeIf { recyclerView.itemDecorationCount == 0 }?.let {
                    // The divider is added once, and only when the drawable resolves, so a missing
                    // resource just drops the separators.
                    recyclerView.addItemDecoration(
                        DividerItemDecoration(it)
                    )
                }
                recyclerView.layoutManager = linearLayoutManager
                // Tells RecyclerView that its own size does not change with the adapter's
                // contents.
                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = it
            }
        }
    }

    fun setData(model: RewardAvailableViewModel) {
        binding.fragmentDetailEarnedItemsHeader.setTextOrHide(model.heading)
        binding.fragmentDetailEarnedItemsFooter.setTextOrHide(model.footer)
        binding.fragmentDetailEarnedItemsFooterInfo.setVisibleOrGone(model.footer != null)
        // toMutableList gives the adapter its own copy of the list; a null earned list skips the
        // list setup.
        setAvailableDining(model.earned?.toMutableList())
    }
}

/*
 * Shows the cards of a StructuredContent in one of three ways: hidden when there are no cards, a
 * single card view for exactly one, or a snapping horizontal list for more. bind picks the mode,
 * and setClickListener later reads that choice from whether the recycler has an adapter, so it
 * must run after bind.
 */
package au.com.belsato.crma.rewards.redesign.structured.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import au.com.belsato.crma.databinding.RewardsStructuredCardCollectionBinding
import au.com.belsato.crma.extensions.inflateBindingAttached
import feature.rewards.StructuredRewardsBinder
import app.rewards.cards.CardListAdapter
import app.content.model.Card
import app.content.model.StructuredContent
import app.util.setTextOrHide

class StructuredCardCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: RewardsStructuredCardCollectionBinding =
        inflateBindingAttached(this, context, RewardsStructuredCardCollectionBinding::inflate)

    private lateinit var model: StructuredContent

    fun bind(
        name: String,
        input: StructuredContent,
        callback: ((Card, Boolean) -> Unit)? = null
    ) {
        model = input
        val list = input.content.cards

        // With a null or empty list the whole view is hidden and left as it is. Child views and
        // any adapter from an earlier bind stay untouched.
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // Needed because an earlier bind with no cards may have left this view GONE.
        visibility = View.VISIBLE

        if (list.size == 1) {
            binding.structuredCollectionSingleCard.visibility = View.VISIBLE
            list.first().let {
                binding.structuredCollectionSingleCard.bind(name, it, model.content.title, model.content.text)
            }
            binding.structuredCollectionCardRecycler.visibility = View.GONE
            // Clearing the adapter is how setClickListener later knows to wire the single card
            // view.
            binding.structuredCollectionCardRecycler.adapter = null
        } else {
            binding.structuredCollectionCardRecycler.visibility = View.VISIBLE
            binding.structuredCollectionSingleCard.visibility = View.GONE
            binding.structuredCollectionCardTitle.setTextOrHide(model.content.title)
            binding.structuredCollectionCardText.setTextOrHide(model.content.text)
            val recycler = binding.structuredCollectionCardRecycler
            // Attaching a SnapHelper to a recycler that already has a different fling listener
            // throws, so this check prevents a second helper when bind runs again.
            if (recycler.onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(recycler)
            }
            // A new adapter is built on each bind. Any listener set on the previous adapter is
            // lost until setClickListener is called again.
            recycler.adapter = CardListAdapter(name, list)
        }
    }

    fun setClickListener(listener: StructuredRewardsBinder?) {
        // For example, three cards give the listener to the CardListAdapter, while one card gives
        // it to the single card view.
        if (binding.structuredCollectionCardRecycler.adapter != null) {
            (binding.structuredCollectionCardRecycler.adapter as? CardListAdapter)?.setListener(listener)
        } else {
            binding.structuredCollectionSingleCard.setClickListener(listener)
        }
    }
}

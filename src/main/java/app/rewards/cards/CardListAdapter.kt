/*
 * Shows a list of Card items in a RecyclerView. It uses a single-card view when the list holds
 * exactly one card and a structured multi-card view otherwise. The view type decides which holder
 * onCreateViewHolder builds. Each holder passes the adapter's name, its card and the current
 * listener to its view when bound.
 */
package app.rewards.cards

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.content.model.Card

import au.com.belsato.crma.rewards.redesign.structured.view.SingleStructuredCardView
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredCardView

import feature.rewards.StructuredRewardsBinder

class CardListAdapter(
    private val name: String,
    private val list: List<Card>,
    private val callBack: ((String, String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val MULTI_CARD = 0
        private const val SINGLE_CARD = 1
    }
    private var listener: StructuredRewardsBinder? = null

    /**
     * Holders read the listener only in bind, so a listener set after binding reaches only items
     * bound later.
     */
    fun setListener(listener: StructuredRewardsBinder?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The type depends on the size of the whole list, not on the position: one item gives
     * SINGLE_CARD, while zero, two or more give MULTI_CARD.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list.size == 1) SINGLE_CARD else MULTI_CARD
    }

    /**
     * Holders of any other type stay unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StructuredCardViewHolder) {
            holder.bind(list[position])
        } else if (holder is SingleCardViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MULTI_CARD) {
            StructuredCardViewHolder(StructuredCardView(parent.context))
        } else {
            SingleCardViewHolder(SingleStructuredCardView(parent.context))
        }
    }

    /**
     * If the item view is not a StructuredCardView, the safe cast yields null and bind does
     * nothing.
     */
    inner class StructuredCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Card)  {
            (itemView as? StructuredCardView)?.apply {
                bind(this@CardListAdapter.name, item)
                setClickListener(this@CardListAdapter.listener)
            }
        }
    }
    inner class SingleCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Card)  {
            (itemView as? SingleStructuredCardView)?.apply {
                bind(this@CardListAdapter.name, item)
                setClickListener(this@CardListAdapter.listener)
            }
        }
    }
}

/*
 * Renders a rewards points detail screen as a RecyclerView list built from a fixed list of
 * DetailItem values, with each row drawn by a holder chosen by the item's subtype. getItemViewType
 * maps each item to an ItemType ordinal, and onCreateViewHolder turns that number back into an
 * ItemType to inflate the matching layout or build the property cell. onBindViewHolder then hands
 * the item at that position to the holder. The structured and property holders are inner classes
 * so they can reach the optional callback, which carries their taps out of the adapter as
 * NullableState events.
 */
package au.com.belsato.crma.rewards.redesign.rewards.point

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nullcheck.ContentLinkEvent
import app.nullcheck.EmptyState
import app.nullcheck.NullableState
import app.util.formatThousands
import au.com.belsato.crma.databinding.ViewRewardsPointsItemBalanceBinding
import au.com.belsato.crma.databinding.ViewRewardsPointsItemBottomBinding
import au.com.belsato.crma.databinding.ViewRewardsPointsItemStructuredBinding
import au.com.belsato.crma.databinding.ViewRewardsPointsItemTopBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.rewards.redesign.structured.adapter.ContentAdapter
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredAction
import feature.rewards.StructuredRewardsBinder

/**
 * The list is read only by position, and callback may be null, in which case every event the
 * holders raise is dropped.
 */
class PointsDetailAdapter(private val list: List<DetailItem>, val callback: ((NullableState) -> Unit)?): RecyclerView.Adapter<PointsDetailAdapter.DetailHolder>() {

    /**
     * Each constant's ordinal serves as the RecyclerView view type, so a new item kind needs a
     * constant here plus a branch in getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    enum class ItemType {
        ITEM_HEADER,
        ITEM_POINTS_BLOCK,
        ITEM_STRUCTURED,
        ITEM_PROPERTY_BREAK,
        ITEM_POINTS_BREAK
    }

    abstract class DetailHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {
        /**
         * Indexing values() by viewType relies on viewType being an ordinal handed out by
         * getItemViewType; any other number would throw an index out of range.
         */
        val itemType = ItemType.values()[viewType]
        return when(itemType) {
            ItemType.ITEM_HEADER -> {
                val binding = parent.inflateAdapter(ViewRewardsPointsItemTopBinding::inflate)
                HeaderHolder(binding)
            }
            ItemType.ITEM_POINTS_BLOCK -> {
                val binding = parent.inflateAdapter(ViewRewardsPointsItemBalanceBinding::inflate)
                BalanceHolder(binding)
            }
            ItemType.ITEM_STRUCTURED -> {
                val binding = parent.inflateAdapter(ViewRewardsPointsItemStructuredBinding::inflate)
                StructuredHolder(binding)
            }
            ItemType.ITEM_PROPERTY_BREAK -> {
                // This row has no binding: the cell is built in code so that
                // PropertyBreakdownHolder can later cast itemView back to it.
                val propertyCell = ViewPointsPropertyCell(parent.context)
                PropertyBreakdownHolder(propertyCell)
            }
            ItemType.ITEM_POINTS_BREAK -> {
                val binding = parent.inflateAdapter(ViewRewardsPointsItemBottomBinding::inflate)
                PointsBreakdownHolder(binding)
            }
        }
    }

    override fun getItemCount() = list.size

    // The view type is the ordinal of the matching ItemType
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return when(item) {
            is DetailItem.HeaderItem -> ItemType.ITEM_HEADER.ordinal
            is DetailItem.BalanceItem -> ItemType.ITEM_POINTS_BLOCK.ordinal
            is DetailItem.StructuredItem -> ItemType.ITEM_STRUCTURED.ordinal
            is DetailItem.PropertyItem -> ItemType.ITEM_PROPERTY_BREAK.ordinal
            is DetailItem.PointsBreakItem -> ItemType.ITEM_POINTS_BREAK.ordinal
        }
    }

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        // Dispatch is by holder class, and each bind checks the item subtype itself, doing nothing
        // on a mismatch.
        when(holder) {
            is HeaderHolder -> holder.bind(list[position])
            is BalanceHolder -> holder.bind(list[position])
            is StructuredHolder -> holder.bind(list[position])
            is PropertyBreakdownHolder -> holder.bind(list[position])
            is PointsBreakdownHolder -> holder.bind(list[position])
        }
    }

    inner class StructuredHolder(private val binding: ViewRewardsPointsItemStructuredBinding) : DetailHolder(binding.root) {

        fun bind(model: DetailItem) {
            if (model is DetailItem.StructuredItem) {
                // A new ContentAdapter and listener are made on every bind, so a recycled holder
                // does not keep the previous item's content.
                val adapter = ContentAdapter(model.content)
                adapter.setClickListener(object: StructuredRewardsBinder {
                    override fun bind(call: StructuredAction) {
                        // Only call actions with a non-null url become a ContentLinkEvent; any
                        // other action is ignored.
                        if (call is StructuredAction.CallAction) {
                            call.url?.let {
                                callback?.invoke(ContentLinkEvent(it))
                            }
                        }
                    }
                })
                binding.content.adapter = adapter
            }
        }
    }

    class BalanceHolder(private val binding: ViewRewardsPointsItemBalanceBinding) : DetailHolder(binding.root) {
        fun bind(model: DetailItem) {
            if (model is DetailItem.BalanceItem) {
                val card = model.card
                binding.also{
                    it.earnedTotalLabel.text = card.todayLabel
                    it.balanceLabel.text = card.balanceLabel
                    it.earnedToday.text = card.today
                    it.balance.text = card.balance
                    it.earnedDescription.text = card.description

                    // The dollar header and value are made visible only for a positive amount;
                    // with a dollarValue of 0 or less, this bind does not touch those views.
                    if (card.dollarValue > 0) {
                        it.dollarHeader.visibility = View.VISIBLE
                        it.dollarValue.visibility = View.VISIBLE
                        it.dollarHeader.text = card.dollarHeader

                        // The format string is a literal dollar sign followed by the
                        // thousands-formatted amount.
                        val price = "$%s".format(card.dollarValue.formatThousands())
                        it.dollarValue.text = price
                    }
                }
            }
        }
    }

    class PointsBreakdownHolder(private val binding: ViewRewardsPointsItemBottomBinding) : DetailHolder(binding.root) {
        fun bind(model: DetailItem) {
            when(model) {
                is DetailItem.PointsBreakItem -> {
                    // The trailing lambda is empty, so nothing this cell reports back reaches the
                    // callback.
                    binding.pointsCell.bindViewModel(model.items) { }
                }
                else -> {}
            }
        }
    }

    inner class PropertyBreakdownHolder(view: View): DetailHolder(view) {
        fun bind(model: DetailItem) {
            when(model) {
                is DetailItem.PropertyItem -> {
                    val data = model.data
                    // The cast holds because onCreateViewHolder creates this holder only around a
                    // ViewPointsPropertyCell.
                    val propertyCell = itemView as ViewPointsPropertyCell
                    // Any action from the cell is forwarded as EmptyState.instance, so no data
                    // from the cell goes with it.
                    propertyCell.setData(data) {
                        callback?.invoke(EmptyState.instance)
                    }
                }
                else -> {}
            }
        }
    }

    class HeaderHolder(private val binding: ViewRewardsPointsItemTopBinding): DetailHolder(binding.root) {
        fun bind(model: DetailItem) {
            when(model) {
                is DetailItem.HeaderItem -> {
                    // Only the description text is set from the item here.
                    binding.headerDescription.text = model.text
                }
                else -> {}
            }
        }
    }
}

/*
 * Displays a fixed list of statement rows in a RecyclerView and sends user actions back through
 * the callback as StatementEvent values. getItemViewType maps each StatementListItem subtype to an
 * ItemType ordinal, and onCreateViewHolder turns that ordinal back into the matching holder.
 * onBindViewHolder then hands the row's model to that holder's bind. Holders that raise events are
 * inner classes, so they can reach the adapter's callback. PDF and chip rows reset their listeners
 * or child views on each bind because holders are recycled across positions.
 */
package au.com.belsato.crma.feature.statements

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.databinding.PasStatementChipsFlaxibleLayoutBinding
import au.com.belsato.crma.databinding.PasStatementItemClickablePdfBinding
import au.com.belsato.crma.databinding.PasStatementItemEmptyPlaceholderBinding
import au.com.belsato.crma.databinding.PasStatementItemHeaderBinding
import au.com.belsato.crma.databinding.PasStatementItemSectionNameBinding
import au.com.belsato.crma.databinding.PasStatementItemUnclickablePdfBinding
import au.com.belsato.crma.extensions.inflateAdapter

/**
 * The list is only read, never replaced, so showing new data means creating a new adapter.
 */
class PasDetailAdapter(
    private val list: List<StatementListItem>,
    val callback: (StatementEvent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {

        // The view type is an ItemType ordinal from getItemViewType, so indexing values() gets the
        // same entry back. For example, a SectionNameItem gives ordinal 4, which picks SECTION.
        return when (ItemType.values()[viewType]) {
            ItemType.HEADER -> HeaderHolder(parent.inflateAdapter(PasStatementItemHeaderBinding::inflate))
            ItemType.CLICKABLE -> ClickablePdfHolder(
                parent.inflateAdapter(
                    PasStatementItemClickablePdfBinding::inflate
                )
            )

            ItemType.UN_CLICKABLE -> UnclickablePdfHolder(
                parent.inflateAdapter(
                    PasStatementItemUnclickablePdfBinding::inflate
                )
            )

            ItemType.EMPTY -> EmptyHolder(
                parent.inflateAdapter(
                    PasStatementItemEmptyPlaceholderBinding::inflate
                )
            )

            ItemType.SECTION -> SectionHolder(parent.inflateAdapter(PasStatementItemSectionNameBinding::inflate))

            ItemType.CHIPS_HOLDER -> ChipsHolder(
                parent.inflateAdapter(
                    PasStatementChipsFlaxibleLayoutBinding::inflate
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // This mapping must stay in step with onCreateViewHolder, because each holder's bind casts
        // the model to one subtype. A mismatch would throw ClassCastException.
        return when (list[position]) {
            is StatementListItem.HeaderItem -> ItemType.HEADER.ordinal
            is StatementListItem.ClickableItem -> ItemType.CLICKABLE.ordinal
            is StatementListItem.UnClickableItem -> ItemType.UN_CLICKABLE.ordinal
            is StatementListItem.EmptyItem -> ItemType.EMPTY.ordinal
            is StatementListItem.SectionNameItem -> ItemType.SECTION.ordinal
            is StatementListItem.YearsChipsItem -> ItemType.CHIPS_HOLDER.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ItemHolder subclasses.
        bindItem(holder as ItemHolder, position)
    }

    fun bindItem(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    private enum class ItemType {
        HEADER, CLICKABLE, UN_CLICKABLE, EMPTY, SECTION, CHIPS_HOLDER
    }

    /**
     * Subclasses cast the model in bind, so each holder expects exactly the subtype its ItemType
     * maps to.
     */
    abstract class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(model: StatementListItem)
    }

    class HeaderHolder(private val binding: PasStatementItemHeaderBinding) :
        ItemHolder(binding.root) {
        override fun bind(model: StatementListItem) {
            binding.headerText.text = (model as StatementListItem.HeaderItem).name
        }
    }

    inner class ClickablePdfHolder(private val binding: PasStatementItemClickablePdfBinding) :
        ItemHolder(binding.root) {
        override fun bind(model: StatementListItem) {
            model as StatementListItem.ClickableItem

            binding.pdfName.text = model.name
            // Bold keeps the current typeface family. The else branch builds a NORMAL typeface
            // with Typeface.create so that a recycled row that was bold loses it.
            if (model.isHighlighted) {
                binding.pdfName.setTypeface(binding.pdfName.typeface, Typeface.BOLD)
            } else {
                binding.pdfName.setTypeface(Typeface.create(binding.pdfName.typeface, Typeface.NORMAL))
            }
            binding.merged.text = model.merged

            // The listener is set again on every bind so that it captures this row's model and not
            // a model from an earlier position.
            binding.root.setOnClickListener {
                callback(StatementEvent.OpenPdf(model))
            }
        }
    }

    inner class UnclickablePdfHolder(private val binding: PasStatementItemUnclickablePdfBinding) :
        ItemHolder(binding.root) {
        override fun bind(model: StatementListItem) {
            model as StatementListItem.UnClickableItem
            binding.pdfName.text = model.name
            binding.merged.text = model.merged

            // Only iconClickView reacts to taps, and the event carries the tooltip icon view so
            // the receiver can anchor the tooltip to it.
            binding.iconClickView.setOnClickListener {
                callback(StatementEvent.Tooltip(binding.pasDetailTooltipIcon, model.name))
            }
        }
    }

    inner class EmptyHolder(private val binding: PasStatementItemEmptyPlaceholderBinding) :
        ItemHolder(binding.root) {
        override fun bind(model: StatementListItem) {
            model as StatementListItem.EmptyItem
            binding.emptyTitle.text = model.title
            binding.emptyBody.text = model.textBody
        }
    }

    class SectionHolder(private val binding: PasStatementItemSectionNameBinding) :
        ItemHolder(binding.root) {
        override fun bind(model: StatementListItem) {
            model as StatementListItem.SectionNameItem
            binding.headerText.text = model.name
        }
    }

    inner class ChipsHolder(private val binding: PasStatementChipsFlaxibleLayoutBinding) :
        ItemHolder(binding.root) {
        override fun bind(model: StatementListItem) {

            model as StatementListItem.YearsChipsItem
            // Recycled holders keep their old chips, so the container is cleared before one
            // YearsPasChip is added per entry in listYears.
            binding.chipContainer.removeAllViews()
            model.listYears.forEach {
                binding.chipContainer.addView(YearsPasChip(itemView.context).apply {
                    setData(it) {
                        // Each chip's tap sends its chipText and enabled flag to the adapter's
                        // callback as a Chips event.
                        callback(StatementEvent.Chips(it.chipText, it.enabled))
                    }
                })
            }


        }
    }
}

/*
 * Shows the info screen's menu as a list with four row kinds: headers, selectable actions with a
 * count badge, detail entries and an app version line. The host passes a mixed list of MenuItem
 * subtypes to setItems. getItemViewType maps each element's class to a type constant,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder checks the
 * class again before filling the row. Clicks on selectable and detail rows go to the two
 * constructor callbacks.
 */
package au.com.belsato.crma.info.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewInfoAppVersionRecyclerItemBinding
import au.com.belsato.crma.databinding.ViewInfoRecyclerHeaderItemBinding
import au.com.belsato.crma.databinding.ViewInfoRecyclerItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.info.InfoScreenViewModel

class InfoRecyclerViewAdapter(
    private var onClickItem: (InfoScreenViewModel.DetailsMenuAction) -> Unit,
    private var onClickDetail: (InfoScreenViewModel.MenuItem.DetailsItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the values getItemViewType returns and onCreateViewHolder switches on, so a new
     * row kind must be added to both.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SELECTABLE = 1
        const val TYPE_DETAILS = 2
        const val TYPE_APP_VERSION = 3
    }

    /**
     * Elements are typed as Any, so the row kind is decided only by each element's runtime class.
     */
    private var items: ArrayList<Any> = arrayListOf()

    /**
     * Replaces the whole list and redraws every row with no diffing, so changing one item rebinds
     * all visible rows; an empty list clears the screen.
     */
    fun setItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only the four MenuItem subtypes are accepted. Any other element passed to setItems throws
     * here when its row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is InfoScreenViewModel.MenuItem.HeaderItem -> TYPE_HEADER
            items[position] is InfoScreenViewModel.MenuItem.DetailsItem -> TYPE_DETAILS
            items[position] is InfoScreenViewModel.MenuItem.SelectableItem -> TYPE_SELECTABLE
            items[position] is InfoScreenViewModel.MenuItem.VersionItem -> TYPE_APP_VERSION
            else -> throw IllegalArgumentException("Incorrect item view type!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item at the holder's current adapter position rather than the position passed
        // in.
        val item = items[holder.adapterPosition]

        // Each branch binds only when the item's class matches the holder's kind; on a mismatch
        // the holder keeps whatever it showed before.
        when (holder) {
            is SelectableViewHolder -> {
                if (item is InfoScreenViewModel.MenuItem.SelectableItem) {
                    holder.bind(onClickItem, item)
                }
            }
            is DetailsViewHolder -> {
                if (item is InfoScreenViewModel.MenuItem.DetailsItem) {
                    holder.bind(onClickDetail, item)
                }
            }

            is AppVersionViewHolder -> {
                if (item is InfoScreenViewModel.MenuItem.VersionItem) {
                    holder.bind(item)
                }
            }

            is HeaderViewHolder -> {
                if (item is InfoScreenViewModel.MenuItem.HeaderItem) {
                    holder.bind(item)
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            TYPE_SELECTABLE -> {
                // Selectable and detail rows share this layout and differ only in the holder class
                // and what the click reports.
                val binding = parent.inflateAdapter(ViewInfoRecyclerItemBinding::inflate)
                SelectableViewHolder(binding)
            }
            TYPE_APP_VERSION -> {
                val binding = parent.inflateAdapter(ViewInfoAppVersionRecyclerItemBinding::inflate)
                AppVersionViewHolder(binding)
            }
            TYPE_DETAILS -> {
                val binding = parent.inflateAdapter(ViewInfoRecyclerItemBinding::inflate)
                DetailsViewHolder(binding)
            }
            TYPE_HEADER -> {
                val binding = parent.inflateAdapter(ViewInfoRecyclerHeaderItemBinding::inflate)
                HeaderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Incorrect item view type!")
        }

        return holder
    }

    class SelectableViewHolder(private val binding: ViewInfoRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            onClickItem: (InfoScreenViewModel.DetailsMenuAction) -> Unit,
            infoMenuItem: InfoScreenViewModel.MenuItem.SelectableItem
        ) {
            // The row title is the action's raw value, so the text shown and the action reported
            // on click come from the same object.
            binding.title.text = infoMenuItem.getAction().getRawValue()
            // A count of 3 shows a badge reading "3"; a count of 0 hides the badge, though its
            // text is still set to "0".
            binding.viewInfoItemBannerCount.setVisibleOrGone(infoMenuItem.getBannerCount() > 0)
            binding.viewInfoItemBannerCount.text = infoMenuItem.getBannerCount().toString()
            // Set on every bind, so a recycled row drops the listener from its previous item and
            // reports this item's action.
            itemView.setDebouncedClickListener {
                onClickItem(infoMenuItem.getAction())
            }
        }
    }

    class AppVersionViewHolder(private val binding: ViewInfoAppVersionRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            versionMenuItem: InfoScreenViewModel.MenuItem.VersionItem
        ) {
            // Only the title is set; the version row has no click handling.
            binding.title.text = versionMenuItem.getTitle()
        }
    }

    class DetailsViewHolder(private val binding: ViewInfoRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            onClickItem: (InfoScreenViewModel.MenuItem.DetailsItem) -> Unit,
            item: InfoScreenViewModel.MenuItem.DetailsItem
        ) {
            binding.title.text = item.getName()
            // The whole DetailsItem goes to the callback, not just its name. The listener is
            // replaced on each bind, as for selectable rows.
            itemView.setDebouncedClickListener {
                onClickItem(item)
            }
        }
    }

    class HeaderViewHolder(private val binding: ViewInfoRecyclerHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            menuItem: InfoScreenViewModel.MenuItem.HeaderItem
        ) {
            binding.title.text = menuItem.getTitle()
        }
    }
}

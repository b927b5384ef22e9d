/*
 * Shows bottom-sheet menu entries as buttons. submitItems stores up to eight entries and refreshes
 * the list, and each row shows an entry's name. A debounced click on a row hands that entry to
 * onClickItem.
 */
package au.com.belsato.crma.entertainmentDetail.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewBottomButtonRecyclerItemBinding
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.extensions.inflateView

class DetailsMenuBottomAdapter : RecyclerView.Adapter<DetailsMenuBottomAdapter.MenuViewHolder>() {
    private var items: List<DetailedEntertainmentModel.EntertainmentData.Menu> = emptyList()
    /**
     * Defaults to doing nothing, so the owner must set it before any row click has an effect.
     */
    var onClickItem: (DetailedEntertainmentModel.EntertainmentData.Menu) -> Unit = {}

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewBottomButtonRecyclerItemBinding = ViewBottomButtonRecyclerItemBinding.bind(itemView)

        fun bind(item: DetailedEntertainmentModel.EntertainmentData.Menu) {
            binding.apply {
                menuText.text = item.name
                // This is set again on every bind, so a recycled row reports its current entry and
                // not the one it showed before.
                menuText.setDebouncedClickListener {
                    onClickItem(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuViewHolder(parent.inflateView(R.layout.view_bottom_button_recycler_item))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount() = items.size

    // Shows at most the first eight menu entries
    fun submitItems(items: List<DetailedEntertainmentModel.EntertainmentData.Menu>)  {
        // A list of eight or fewer entries, including an empty one, is kept whole. A list of 10
        // fails the check, and slice(0..7) keeps indices 0 through 7, which is eight entries.
        this.items = items.takeIf { it.size <= 8 } ?: items.slice(0..7)
        notifyDataSetChanged()
    }

}

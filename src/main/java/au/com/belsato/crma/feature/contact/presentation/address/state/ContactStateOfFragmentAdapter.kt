/*
 * Shows a fixed list of StateItem rows in a RecyclerView and passes the tapped row's item back
 * through callback. Each row displays the state name and a check drawable when that item is
 * selected. Rows after the first also get a divider. The adapter has no update method, so it
 * always shows the list it was built with.
 */
package au.com.belsato.crma.feature.contact.presentation.address.state

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ItemStateOfCountryBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.setVisibleOrGone
import app.config.StateItem

class ContactStateOfFragmentAdapter(
    private val itemList: List<StateItem>,
    val callback: (selectedItem: StateItem) -> Unit
) : RecyclerView.Adapter<ContactStateOfFragmentAdapter.Holder>() {

    inner class Holder(private val binding: ItemStateOfCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: StateItem) {
            // The divider is hidden only at adapter position 0, so a line separates neighbouring
            // rows but none appears above the first.
            binding.stateOfCountryDivider.setVisibleOrGone(absoluteAdapterPosition != 0)
            binding.name.text = model.name

            val isVisible =
                if (model.isSelected) R.drawable.ic_done
                else null

            // The check drawable goes in the end (right) slot, and 0 clears that slot, so a
            // recycled row never keeps a checkmark from its previous item.
            binding.name.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                isVisible ?: 0,
                0
            )
            // The listener is set again on every bind, so a recycled holder reports its current
            // model and not an earlier one.
            binding.root.setDebouncedClickListener {
                callback(model)
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = parent.inflateAdapter(ItemStateOfCountryBinding::inflate)
        return Holder(view)
    }

    override fun getItemCount(): Int = itemList.size
}

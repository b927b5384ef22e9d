/*
 * Renders a list of CountryItem as either country names or dial codes, chosen by isCountry. Items
 * whose code is empty are drawn as label-only divider rows. updateItems replaces the list and uses
 * DiffUtil to animate only the rows that changed. getItemViewType, onCreateViewHolder and
 * onBindViewHolder share the view-type numbers 0 for an item row and 1 for a divider. Taps on item
 * rows go to the optional callback, while dividers are not clickable.
 */
package au.com.belsato.crma.feature.contact.presentation.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.RegistrationCountryCodeDividerBinding
import au.com.belsato.crma.databinding.RegistrationCountryCodeItemBinding
import diff.ObjectDiffCallback
import app.config.CountryItem

class EditDetailsCountryAdapter(val isCountry: Boolean, private val callback: ((CountryItem) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and changed only through updateItems, so the diff and the displayed
     * rows stay in step.
     */
    private val items: MutableList<CountryItem> = mutableListOf()

    fun updateItems(updated: List<CountryItem>) {
        // calculateDiff finishes before items is cleared, so the comparison is against the old
        // contents. Dispatching happens after the new contents are in place.
        val diff = DiffUtil.calculateDiff(ObjectDiffCallback(items, updated))
        items.clear()
        items.addAll(updated)
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    // Items with an empty code are shown as dividers
    override fun getItemViewType(position: Int): Int {
        return if (items[position].code.isEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is ItemHolder) {
            holder.bind(item, callback)
        } else if (holder is DividerHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.registration_country_code_item, parent, false)
                ItemHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.registration_country_code_divider, parent, false)
                DividerHolder(view)
            }

            else -> {
                // Only the two types from getItemViewType are expected, so any other value is
                // rejected.
                throw IllegalArgumentException("Incorrect item view type!")
            }
        }
    }

    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = RegistrationCountryCodeItemBinding.bind(view)

        fun bind(item: CountryItem, callback: ((CountryItem) -> Unit)?) {
            // The same item type shows either its country name or its dial code, depending on how
            // this adapter was built.
            binding.labelText.text = if (isCountry) CountryItem.countryName(item) else CountryItem.dialCode(item)

            // Both branches set the drawables, so a recycled row never keeps a stale checkmark.
            if (item.isSelected) {
                binding.labelText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_done,0)
            }
            else binding.labelText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)

            binding.root.setDebouncedClickListener {
                // With a null callback, tapping a row does nothing.
                callback?.invoke(item)
            }
        }
    }

    inner class DividerHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = RegistrationCountryCodeDividerBinding.bind(view)

        fun bind(item: CountryItem) {
            // Divider rows show only the item's label, since they have no code.
            binding.labelText.text = item.label
        }
    }
}

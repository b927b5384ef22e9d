/*
 * Shows a list of country name strings as rows, each with a debounced remove button that reports
 * the row's current adapter position to the constructor callback. Callers replace the whole list
 * through submitList, which diffs old against new and dispatches granular change notifications.
 */
package au.com.belsato.crma.feature.common.aml.presentation.citizenship

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewFenneDexCountryItemBinding
import au.com.belsato.crma.extensions.inflateView
import diff.StringDiffCallback

class EditFenneDexAdapter(
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<EditFenneDexAdapter.CountryViewHolder>() {
    private val list = mutableListOf<String>()

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewFenneDexCountryItemBinding.bind(view)

        fun bind(country: String, callback: (Int) -> Unit) {
            binding.countryName.text = country
            binding.removeButton.setDebouncedClickListener {
                // The position is read at click time rather than bind time, so it stays correct
                // after rows above shift. It can be NO_POSITION (-1) while updates are pending.
                callback.invoke(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(parent.inflateView(R.layout.view_aml_citizenship_country_item))
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(list[position], callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun submitList(newList: List<String>) {
        // The diff is calculated while list still holds the old contents. Updates are dispatched
        // only after the swap, so getItemCount already reports the new size.
        val diff = StringDiffCallback(list, newList)
        val result = DiffUtil.calculateDiff(diff)
        list.clear()
        list.addAll(newList)
        result.dispatchUpdatesTo(this)
    }
}

/*
 * Shows a list of (text, state) pairs in a RecyclerView, where each pair's Int both picks the row
 * layout and sets how a country row looks and reacts. updateItems diffs the held list against the
 * new one, swaps in the new entries, then dispatches the changes so the affected rows are rebound.
 * Header rows and selectable country rows report their adapter position through the constructor's
 * callback. Suggested and not-found rows only show their text.
 */
package au.com.belsato.crma.feature.common.aml.presentation.birth

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.FragmentRegistrationAmlCountryItemBinding
import au.com.belsato.crma.databinding.FragmentRegistrationAmlHeaderItemBinding
import au.com.belsato.crma.databinding.FragmentRegistrationAmlNoFoundItemBinding
import au.com.belsato.crma.databinding.FragmentRegistrationAmlSuggestedItemBinding
import au.com.belsato.crma.extensions.inflateView
import au.com.belsato.crma.feature.common.aml.ListStateType
import diff.PairDiffCallback

class EditAmlCountryAdapter(private val callback: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own copy of the entries, so later changes to the list passed into
     * updateItems do not reach the rows.
     */
    private val list = arrayListOf<Pair<String, Int>>()

    fun updateItems(newList: List<Pair<String, Int>>) {
        // The diff runs while the old entries are still held. Dispatching only after the swap
        // means any rebinding reads the new entries.
        val diff = PairDiffCallback(list, newList)
        val result = DiffUtil.calculateDiff(diff)
        list.clear()
        list.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = list.size

    /**
     * The pair's second value is used directly as the view type, so SELECTED and SELECTABLE rows
     * share one holder class and one layout.
     */
    override fun getItemViewType(position: Int) = list[position].second
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CountryViewHolder -> holder.bindCountry(list[position], callback)
            is SuggestedViewHolder -> holder.bindSuggestion(list[position])
            is NotFoundViewHolder -> holder.bindNotFound(list[position])
            is SearchViewHolder -> holder.bindHeader(list[position], callback)
        }
    }

    /**
     * Any type value outside these five ListStateType entries throws here, so updateItems must
     * only be given pairs using those types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ListStateType.SUGGESTED.type -> SuggestedViewHolder(parent.inflateView(R.layout.fragment_registration_aml_suggested_item))
        ListStateType.SELECTED.type, ListStateType.SELECTABLE.type -> CountryViewHolder(parent.inflateView(R.layout.fragment_registration_aml_country_item))
        ListStateType.NOT_FOUND.type -> NotFoundViewHolder(parent.inflateView(R.layout.fragment_registration_aml_no_found_item))
        ListStateType.SEARCH.type -> SearchViewHolder(parent.inflateView(R.layout.fragment_registration_aml_header_item))
        else -> throw Throwable("Item type not found")
    }
    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val binding = FragmentRegistrationAmlHeaderItemBinding.bind(itemView)

            /**
             * The callback receives a row position, not a state value. The caller must look the
             * entry up itself.
             */
            fun bindHeader(item : Pair<String, Int>, callback: (Int) -> Unit) {
                binding.goldText.text = item.first

                binding.root.setDebouncedClickListener {
                    // adapterPosition is read when the click happens rather than at bind time.
                    // This keeps it correct after diff moves, though it can be
                    // RecyclerView.NO_POSITION for a row being removed.
                    callback(adapterPosition)
                }
            }
    }

    class SuggestedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = FragmentRegistrationAmlSuggestedItemBinding.bind(itemView)

        fun bindSuggestion(item : Pair<String, Int>) {
            binding.amlSuggestedText.text = item.first
        }

    }

    class NotFoundViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = FragmentRegistrationAmlNoFoundItemBinding.bind(itemView)

        fun bindNotFound(item: Pair<String, Int>) {
            binding.noFoundText.text = item.first
        }
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = FragmentRegistrationAmlCountryItemBinding.bind(itemView)

        fun bindCountry(item: Pair<String, Int>, callback: (Int) -> Unit) {
            binding.text.text = item.first

            // Only SELECTABLE and SELECTED reach this holder through onCreateViewHolder, so no
            // other branch is needed.
            when (item.second) {
                ListStateType.SELECTABLE.type -> {
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_chevron_right))
                    binding.root.isEnabled = true
                    binding.root.setDebouncedClickListener {
                        callback(adapterPosition)
                    }
                }
                ListStateType.SELECTED.type -> {
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_done))
                    // Disabling the root keeps a selected row from reacting to touches.
                    binding.root.isEnabled = false
                    // Replace any listener left over from a recycled selectable row
                    binding.root.setDebouncedClickListener{}
                }
            }
        }
    }
}

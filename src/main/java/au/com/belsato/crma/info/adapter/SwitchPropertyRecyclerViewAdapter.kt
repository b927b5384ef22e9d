/*
 * Shows the helper's properties as rows, with a check mark on the row the helper reports as
 * selected. Selection state lives in the helper, not here. Tapping an unselected row passes its
 * position to the callback and then rebinds every row. The check mark moves only if the callback
 * changes what the helper's isSelected returns.
 */
package au.com.belsato.crma.info.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.databinding.ViewSwitchProperyRecyclerItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.setVisibleOrGone
import switchproperty.SwitchPropertyHelper

class SwitchPropertyRecyclerViewAdapter (private val switchPropertyHelper: SwitchPropertyHelper, private val onPropertyChanged: (Int) -> Unit
) : RecyclerView.Adapter<SwitchPropertyRecyclerViewAdapter.PropertyItemViewHolder>() {

    /**
     * The reference is taken once at construction, so later counts and binds keep using this same
     * collection.
     */
    private val list = switchPropertyHelper.properties

    inner class PropertyItemViewHolder(private val binding: ViewSwitchProperyRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: PropertyEnvironment,isSelected: Boolean, position: Int, onClickItem: (Int) -> Unit)
        {
            binding.titleTextView.text = item.getDisplayName()
            binding.viewSwitchPropertyItemCheckImageView.setVisibleOrGone(isSelected)

            // The position is fixed when the row is bound. Rows are refreshed whenever the
            // selection changes, because onSelected rebinds the whole list.
            itemView.setDebouncedClickListener {
                onClickItem(position)
            }
        }
    }

    // Taps on the already selected property are ignored.
    private fun onSelected(position: Int) {
        if (!switchPropertyHelper.isSelected(position)) {
            onPropertyChanged(position)
            // Two rows change at once, the old selection and the new one, so the whole list is
            // rebound.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyItemViewHolder {
        val binding = parent.inflateAdapter(ViewSwitchProperyRecyclerItemBinding::inflate)
        return PropertyItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: PropertyItemViewHolder, position: Int) {
        holder.onBind(list[position], switchPropertyHelper.isSelected(position), position, ::onSelected)
    }
}

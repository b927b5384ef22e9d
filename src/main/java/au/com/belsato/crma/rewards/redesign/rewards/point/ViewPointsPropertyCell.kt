/*
 * Shows one property breakdown card. setData fills in a header, a transfer action, a bottom text
 * and a nested RecyclerView of label and value rows from a PropertyBreakdownModel. The inner
 * adapter turns each Pair into one row, with the first element as the label and the second as the
 * value.
 */
package au.com.belsato.crma.rewards.redesign.rewards.point

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.nullcheck.PropertyBreakdownModel
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.CellRewardsPointsPropertyBreakdownItemBinding
import au.com.belsato.crma.databinding.ViewRewardsPointsItemPropertyBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.inflateBindingAttached

class ViewPointsPropertyCell(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Created once when the cell is constructed, and every setData call reuses these same views.
     */
    private val binding  = inflateBindingAttached<ViewRewardsPointsItemPropertyBinding>(context, ViewRewardsPointsItemPropertyBinding::inflate)


    fun setData(model: PropertyBreakdownModel, listener: ((String) -> Unit)?) {
        binding.breakdownHeader.text = model.header
        // Each call replaces the previous adapter with a new one, so rebinding the cell with
        // another model drops the old rows.
        binding.breakdownRecyclerView.adapter = PropertyCellAdapter(model.list)
        binding.propertyBreakdownTransfer.text = model.transfer

        // When listener is null the click handler still runs but calls nothing.
        binding.propertyBreakdownTransfer.setDebouncedClickListener {
            listener?.invoke("")
        }
        binding.breakdownBottom.text = model.bottomText
    }


    inner class PropertyCellAdapter(private val list: List<Pair<String, String>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        override fun getItemCount(): Int {
           return  list.size
        }

        /**
         * The cast cannot fail because onCreateViewHolder only ever creates BreakdownViewHolder
         * instances.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
           (holder as BreakdownViewHolder).bind(list[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BreakdownViewHolder(parent.inflateAdapter(CellRewardsPointsPropertyBreakdownItemBinding::inflate))
        }

        inner class BreakdownViewHolder(private val binding: CellRewardsPointsPropertyBreakdownItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(model: Pair<String, String>) {
                binding.propertyText.text = model.first
                binding.valueText.text = model.second
            }
        }
    }
}

/*
 * Shows a RecyclerView list of occupation entries of three kinds: a header button, plain text rows
 * and a no-match message. The row kind is chosen from each item's subtype. submitList diffs the
 * held list against the new one, swaps the contents and then dispatches the changes.
 * getItemViewType maps each item to an int constant, onCreateViewHolder inflates the matching
 * layout and holder, and each holder casts the model back to the subtype it expects. Header and
 * simple rows pass taps to itemsCallback through a debounced listener.
 */
package au.com.belsato.crma.feature.common.aml.presentation.occupation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.FragmentRegistrationAmlHeaderItemBinding
import au.com.belsato.crma.databinding.FragmentRegistrationAmlNoFoundItemBinding
import au.com.belsato.crma.databinding.FragmentRegistrationAmlSimpleItemBinding
import au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding
import au.com.belsato.crma.extensions.inflateView

class AmlCommonAdapter(
    val itemsCallback: (OccupationItem) -> Unit
) : RecyclerView.Adapter<AmlCommonAdapter.ItemHolder>() {

    /**
     * View type constants that getItemViewType and onCreateViewHolder must agree on, since each
     * holder casts the model to the subtype paired with its constant.
     */
    private val headerBtnItem = 0
    private val simpleItem = 1
    private val hotFoundItem = 2
    private val questionItem = 3

    /**
     * The adapter owns this list, and only submitList changes its contents.
     */
    private val items = mutableListOf<OccupationItem>()

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // Any viewType outside the four constants throws here.
        val view = when (viewType) {
            headerBtnItem -> parent.inflateView(R.layout.fragment_registration_aml_header_item)
                .run(::AllOccupationBtnHolder)
            simpleItem -> parent.inflateView(R.layout.fragment_registration_aml_simple_item)
                .run(::SimpleTextHolder)

            hotFoundItem -> parent.inflateView(R.layout.fragment_registration_aml_no_found_item)
                .run(::NoFoundHolder)
            questionItem -> parent.inflateView(R.layout.view_registration_confirm_edit_item)
                .run(::QuestionHolder)
            else -> throw Throwable()
    }

        return view
    }

    fun submitList(newList: List<OccupationItem>) {

        // The diff is computed while items still holds the old contents, and dispatched only after
        // the replacement, so the binds it triggers read the new list.
        val result = DiffUtil.calculateDiff(OccupationDiffCallback(items, newList))
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {

        val item = items[position]

       // This when has no else, so the compiler requires every OccupationItem subtype to be
       // covered; a new subtype needs a branch here and a holder.
       return when(item){
           is OccupationItem.HotFoundItem -> hotFoundItem
           is OccupationItem.AllOccupationButtonItem -> headerBtnItem
           is OccupationItem.SimpleItem -> simpleItem
       }
    }


    inner class AllOccupationBtnHolder(view: View) : ItemHolder(view) {

        private val binding = FragmentRegistrationAmlHeaderItemBinding.bind(view)
        override fun bind(model: OccupationItem) {

            // The cast relies on getItemViewType having sent only AllOccupationButtonItem to this
            // holder.
            val itemValue = model as OccupationItem.AllOccupationButtonItem
            binding.goldText.text = itemValue.name

            // Each bind sets a new listener in place of the old one, so a recycled view reports
            // the model it now shows.
            itemView.setDebouncedClickListener{
                itemsCallback.invoke(model)
            }
        }

    }

    inner class SimpleTextHolder(view: View) : ItemHolder(view) {

        private val binding = FragmentRegistrationAmlSimpleItemBinding.bind(view)
        override fun bind(model: OccupationItem) {
           val itemModel = model as OccupationItem.SimpleItem
           binding.text.text = itemModel.name

          itemView.setDebouncedClickListener{
                  itemsCallback.invoke(model)
            }
        }

    }

    inner class NoFoundHolder(view: View) : ItemHolder(view) {
        private val binding = FragmentRegistrationAmlNoFoundItemBinding.bind(view)
        override fun bind(model: OccupationItem) {
            // No click listener is set, so tapping the no-match row does nothing.
            val itemModel = model as OccupationItem.HotFoundItem
            binding.noFoundText.text = itemModel.name
        }

    }

    inner class QuestionHolder(view: View) : ItemHolder(view) {
        private val binding = ViewRegistrationConfirmEditItemBinding.bind(view)
        override fun bind(model: OccupationItem) {
            binding.root.setDebouncedClickListener{
                itemsCallback.invoke(model)
            }
            // Question items have no bindable model, so binding always fails here
            throw NullPointerException()
        }

    }

    /**
     * A shared base lets the adapter use one holder type, and onBindViewHolder calls bind without
     * knowing the row kind.
     */
    abstract class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(model: OccupationItem)
    }
}

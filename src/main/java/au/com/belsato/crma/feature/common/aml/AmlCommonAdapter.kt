/*
 * Shows ListItem rows in a RecyclerView and reports taps on rows to itemsCallback. getItemViewType
 * maps each model to an Int code, onCreateViewHolder maps that code to a holder and layout, and
 * onBindViewHolder hands the model at the holder's position to that holder. submitList diffs the
 * incoming list against the adapter's own copy, replaces that copy, then dispatches the changes.
 * Callers therefore pass a new list each time, and the adapter never keeps their list object.
 */
package au.com.belsato.crma.feature.common.aml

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

class AmlCommonAdapter(val itemsCallback: (ListItem) -> Unit) :
    RecyclerView.Adapter<AmlCommonAdapter.BaseHolder>() {

    inner class HeaderHolder(view: View) : BaseHolder(view) {
        private val binding = FragmentRegistrationAmlHeaderItemBinding.bind(view)

        override fun onBind(model: ListItem) {
            // ListItem has no model for this row
            throw NullPointerException()
        }
    }

    inner class SimpleTextHolder(view: View) : BaseHolder(view) {
        private val binding = FragmentRegistrationAmlSimpleItemBinding.bind(view)

        override fun onBind(model: ListItem) {
            (model as ListItem.SimpleModel).apply {
                binding.text.text = name
                // The listener is set on every bind, so a recycled row reports its current model
                // and not the one it showed before.
                itemView.setDebouncedClickListener {
                    itemsCallback(model)
                }
            }
        }
    }

    inner class NoFoundHolder(view: View) : BaseHolder(view) {
        private val binding = FragmentRegistrationAmlNoFoundItemBinding.bind(view)
        override fun onBind(model: ListItem) {
            // ListItem has no model for this row
            throw NullPointerException()
        }
    }

    inner class QuestionHolder(view: View) : BaseHolder(view) {
        private val binding = ViewRegistrationConfirmEditItemBinding.bind(view)
        override fun onBind(model: ListItem) {
            binding.root.setDebouncedClickListener {
                itemsCallback(model)
            }
            // ListItem has no model for this row
            throw NullPointerException()
        }
    }

    /**
     * This is the adapter's own copy, read by getItemCount and onBindViewHolder and changed only
     * in submitList.
     */
    private val items = mutableListOf<ListItem>()
    /**
     * These view-type codes are shared by getItemViewType and onCreateViewHolder, and they must
     * stay distinct so that each code picks exactly one holder.
     */
    private val headerBtnItem = 0
    private val simpleItem = 1
    private val hotFoundItem = 2
    private val questionItem = 3

    override fun getItemViewType(position: Int): Int {
        // The when is an exhaustive expression over the sealed ListItem, so a new ListItem
        // subclass will not compile until it gets a code here.
        return when (items[position]) {
            is ListItem.SimpleModel -> simpleItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            simpleItem -> {
                SimpleTextHolder(
                    parent.inflateView(R.layout.fragment_registration_aml_simple_item)
                )
            }
            headerBtnItem -> {
                HeaderHolder(
                    parent.inflateView(R.layout.fragment_registration_aml_header_item)
                )
            }
            hotFoundItem -> {
                NoFoundHolder(
                    parent.inflateView(R.layout.fragment_registration_aml_no_found_item)
                )
            }
            questionItem -> {
                QuestionHolder(
                    parent.inflateView(R.layout.view_registration_confirm_edit_item)
                )
            }
            else -> {
                throw Throwable()
            }
        }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size

    fun submitList(list: List<ListItem>) {
        // The diff has to be computed before items is cleared, because ListDiffCallback reads this
        // same list object, not a copy. Clearing first would make every row look inserted.
        val diffResult = DiffUtil.calculateDiff(
            ListDiffCallback(
                items,
                list
            )
        )
        items.clear()
        items.addAll(list)
        // Updates are dispatched after the swap, so the rows RecyclerView rebinds read the new
        // contents.
        diffResult.dispatchUpdatesTo(this)
    }

    abstract class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(model: ListItem)
    }
}

/*
 * A RecyclerView adapter that turns each ContactEditableTypeProvider into a one-line row, a
 * two-line row or a checkbox row, chosen by the item's runtime class. getItemViewType maps the
 * class to an integer, onCreateViewHolder maps that integer to a layout and holder, and onBind
 * casts the item back to its class. The holders are inner classes, so they read the adapter's
 * isEnabled flag, its callback and its colour helpers. Every row passes its own item to callback,
 * on a tap for the text rows and on a toggle for the checkbox row.
 */
package au.com.belsato.crma.feature.contact.presentation.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.name.ContactEditableTypeProvider
import app.model.name.EditDetailsOneItem
import app.model.name.EditDetailsToggleItem
import app.model.name.EditDetailsTwoItem
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setBlockingClickListener
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding
import au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding
import au.com.belsato.crma.databinding.ViewRegistrationConfirmPostalCheckboxItemBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateView

class CardEditableAdapter(
    private val list: List<ContactEditableTypeProvider>,
    val isEnabled: Boolean,
    var callback: ((ContactEditableTypeProvider?) -> Unit)?
) :
    RecyclerView.Adapter<CardEditableAdapter.EditableHolder>() {
    /**
     * These values only need to be distinct, since they pass from getItemViewType to
     * onCreateViewHolder.
     */
    companion object {
        private const val ONE_LINE_HOLDER = 1
        private const val TWO_LINE_HOLDER = 2
        private const val TOGGLE_HOLDER = 3
    }

    override fun getItemCount(): Int = list.size

    /**
     * For example, a list of a one-line item followed by a toggle item gives types 1 and 3; an
     * item of any other class throws, so the list may only hold these three kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is EditDetailsOneItem -> ONE_LINE_HOLDER
            is EditDetailsTwoItem -> TWO_LINE_HOLDER
            is EditDetailsToggleItem -> TOGGLE_HOLDER
            else -> throw Throwable()
        }
    }

    /**
     * The holder came from the view type of this same position, so the cast inside onBind matches
     * the item.
     */
    override fun onBindViewHolder(holder: EditableHolder, position: Int) {
        val item = list[position]
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditableHolder {
        return when (viewType) {
            ONE_LINE_HOLDER -> {
                val view = parent.inflateView(R.layout.view_registration_confirm_edit_one_line_item)
                OneLineHolder(view)
            }

            TWO_LINE_HOLDER -> {
                val view = parent.inflateView(R.layout.view_registration_confirm_edit_item)
                TwoLineHolder(view)
            }

            TOGGLE_HOLDER -> {
                val view =
                    parent.inflateView(R.layout.view_registration_confirm_postal_checkbox_item)
                CheckboxHolder(view)
            }

            else -> throw Throwable()
        }
    }

    /**
     * Gives onBindViewHolder a single call that works for every row kind.
     */
    abstract inner class EditableHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(item: ContactEditableTypeProvider)

    }


    inner class OneLineHolder(view: View) : EditableHolder(view) {
        private val binding = ViewRegistrationConfirmEditOneLineItemBinding.bind(view)

        override fun onBind(item: ContactEditableTypeProvider) {
            val oneLineItem = item as EditDetailsOneItem
            // Set on every bind, so a recycled row reports its current item rather than the item
            // it showed before.
            binding.root.setDebouncedClickListener {
                callback?.invoke(item)
            }
            binding.detailKey.text = oneLineItem.title
            binding.detailValue.text = oneLineItem.value
            // isEnabled is fixed for the whole adapter, so every row takes the same branch and a
            // recycled row has nothing to undo.
            if (!isEnabled) {
                binding.detailNextIcon.gone()
                itemView.setBlockingClickListener(null)
            }
            // Disabled rows are grey whatever their validity; enabled rows use the normal colour
            // when valid and the error colour when not.
            binding.detailKey.setTextColor(
                valueColorFor(itemView.context,oneLineItem.isValid,isEnabled)
            )
            binding.detailValue.setTextColor(
                labelColorFor(itemView.context, oneLineItem.isValid,isEnabled)
            )

        }

    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    inner class CheckboxHolder(view: View) : EditableHolder(view) {
        private val binding = ViewRegistrationConfirmPostalCheckboxItemBinding.bind(view)

        override fun onBind(item: ContactEditableTypeProvider) {
            val checkBoxItem = item as EditDetailsToggleItem

            // The old listener is removed first, so restoring the checked state on a recycled row
            // does not fire callback for a change the user did not make.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = checkBoxItem.isChecked
            binding.checkBox.text = checkBoxItem.title
            // The callback receives the item, not the new checked value, and
            // checkBoxItem.isChecked is not updated here.
            binding.checkBox.setOnCheckedChangeListener { compound, isChecked ->
                callback?.invoke(item)
            }
        }
    }


    /**
     * Binds the same way as OneLineHolder but inflates the two-line layout.
     */
    inner class TwoLineHolder(view: View) : EditableHolder(view) {
        private val binding = ViewRegistrationConfirmEditItemBinding.bind(view)

        override fun onBind(item: ContactEditableTypeProvider) {
            val twoLineItem = item as EditDetailsTwoItem
            binding.root.setDebouncedClickListener {
                callback?.invoke(item)
            }
            binding.detailKey.text = twoLineItem.title
            binding.detailValue.text = twoLineItem.value
            if (!isEnabled) {
                binding.detailNextIcon.gone()
                itemView.setBlockingClickListener(null)
            }
            binding.detailKey.setTextColor(
                valueColorFor(itemView.context,twoLineItem.isValid,isEnabled)
            )
            binding.detailValue.setTextColor(
                labelColorFor(itemView.context, twoLineItem.isValid,isEnabled)
            )
        }
    }
    /**
     * Disabled takes priority: enabled false with valid true gives the inactive colour, enabled
     * true with valid false gives the error colour.
     */
    private fun valueColorFor(
        context: Context,
        isValid: Boolean,
        isEnabled: Boolean
    ): Int =
        when {
            !isEnabled -> ContextCompat.getColor(context, R.color.maud_inactive)
            isValid -> ContextCompat.getColor(context, R.color.text_color)
            else -> ContextCompat.getColor(context, R.color.error_color)
        }

    /**
     * Uses the same mapping as valueColorFor, with the same priority for a disabled row.
     */
    private fun labelColorFor(
        context: Context,
        isValid: Boolean,
        isEnabled: Boolean
    ): Int =
        when {
            !isEnabled -> ContextCompat.getColor(context, R.color.maud_inactive)
            isValid -> ContextCompat.getColor(context, R.color.text_color)
            else -> ContextCompat.getColor(context, R.color.error_color)
        }
}

/*
 * Shows address search results in a RecyclerView as one of three row kinds, chosen by the runtime
 * class of each ContactAddressBase item. setItems replaces the whole list. getItemViewType maps
 * each item's class to a view type constant, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the item to that holder. Address rows send their RegistrationAddress to
 * itemClick, the button row sends its displayed text to manualClick, and the empty row shows
 * nothing from its model.
 */
package au.com.belsato.crma.feature.contact.presentation.address

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contact2.ContactAddressBase
import app.contact2.ContactAddressButtonModel
import app.contact2.ContactAddressModel
import app.contact2.EmptyChunk
import app.registration.validation.RegistrationAddress
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ContactAddressButtonItemBinding
import au.com.belsato.crma.databinding.ContactAddressEmptyResultItemBinding
import au.com.belsato.crma.databinding.ContactAddressListItemBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.inflateAdapter

class ContactAddressSearchAdapter(
    val itemClick: (RegistrationAddress) -> Unit,
    val manualClick: (String) -> Unit,
) :
    RecyclerView.Adapter<ContactAddressSearchAdapter.BaseHolder>() {
    private val listItems = mutableListOf<ContactAddressBase>()

    /**
     * A null list is ignored and the current rows stay on screen; any non-null list, even an empty
     * one, replaces them all and redraws every row.
     */
    fun setItems(list: List<ContactAddressBase>?) {
        if (list == null) return
        listItems.clear()
        listItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when (viewType) {
            ADDRESS_HOLDER -> AddressHolder(inflateAdapter(parent, ContactAddressListItemBinding::inflate))

            BUTTON_HOLDER -> ButtonHolder(inflateAdapter(parent, ContactAddressButtonItemBinding::inflate))

            EMPTY_HOLDER -> EmptyHolder(inflateAdapter(parent, ContactAddressEmptyResultItemBinding::inflate))

            else -> throw Throwable()
        }
    }

    override fun getItemCount() = listItems.size

    /**
     * Any class other than the three handled here throws, so every item given to setItems must be
     * one of them; these constants are also the only view types onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listItems[position]) {
            is ContactAddressModel -> ADDRESS_HOLDER
            is ContactAddressButtonModel -> BUTTON_HOLDER
            is EmptyChunk -> EMPTY_HOLDER
            else -> throw Throwable()
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bindModel(listItems[position])
    }

    abstract class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindModel(model: ContactAddressBase)
    }

    /**
     * The cast relies on getItemViewType sending only ContactAddressModel items to this holder,
     * and the listener is set again on every bind so a recycled row reports the address it
     * currently shows.
     */
    inner class AddressHolder(private val binding: ContactAddressListItemBinding) : BaseHolder(binding.root) {
        override fun bindModel(model: ContactAddressBase) {
            val m = model as ContactAddressModel
            binding.contactAddressDropDownTitle.text = m.first
            binding.contactAddressDropDownText.text = m.second
            itemView.setDebouncedClickListener {
                itemClick.invoke(m.model)
            }
        }
    }

    inner class ButtonHolder(val binding: ContactAddressButtonItemBinding) : BaseHolder(binding.root) {
        override fun bindModel(model: ContactAddressBase) {
            val m = model as ContactAddressButtonModel
            binding.contactAddressButton.text = m.nameButton
            itemView.setDebouncedClickListener {
                // The callback gets the button's current text, which after binding is the model's
                // nameButton.
                manualClick.invoke(binding.contactAddressButton.getTextOrEmpty())
            }
        }
    }

    inner class EmptyHolder(private val binding: ContactAddressEmptyResultItemBinding) : BaseHolder(binding.root) {
        override fun bindModel(model: ContactAddressBase) {
        }
    }

    companion object {
        private const val ADDRESS_HOLDER = 1
        private const val BUTTON_HOLDER = 2
        private const val EMPTY_HOLDER = 3
    }
}

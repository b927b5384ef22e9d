/*
 * Shows a list of sealed EditDetailsItem rows in a RecyclerView. submitList diffs the new rows
 * against the current ones with ItemDiffCallback, replaces the list and dispatches the changes.
 * getItemViewType maps each subclass to a view-type constant, onCreateViewHolder inflates the
 * matching layout, and each holder's bind casts the row back to its subclass. Card rows also
 * receive the edit, preferred-name and tooltip callbacks given to the adapter.
 */
package app.model.name

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.ContactConfirmCardHolderBinding
import au.com.belsato.crma.databinding.ContactConfirmHomeAddressInfoItemBinding
import au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding
import au.com.belsato.crma.extensions.inflateView
import au.com.belsato.crma.feature.contact.presentation.main.EditDetailsCardView

/**
 * When editCallback is null, card views get a null edit callback instead of a no-op.
 */
class ContactEditAdapter(
    private val editCallback: ((ContactEditableTypeProvider) -> Unit)?,
    private val preferredNameCallback: (String) -> Boolean,
    private val tooltipCallback: (View) -> Unit
) : RecyclerView.Adapter<ContactEditAdapter.BaseViewHolder>() {

    /**
     * Holders are inner classes so they can read the adapter's callbacks directly.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(model: EditDetailsItem)
    }

    /**
     * Replaced in place by submitList and read by position in getItemViewType and
     * onBindViewHolder.
     */
    private var itemsList: MutableList<EditDetailsItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = when (viewType) {
            ERROR_HOLDER -> ErrorViewHolder(parent.inflateView(R.layout.view_registration_confirm_error_item))
            CARD_EDIT_DETAILS_HOLDER -> CardViewHolder(parent.inflateView(R.layout.contact_confirm_card_holder))
            HOME_ADDRESS_INFO_HOLDER -> HomeAddressViewHolder(parent.inflateView(R.layout.contact_confirm_home_address_info_item))
            CONTACT_PAGE_HEADER_HOLDER -> HeaderViewHolder(parent.inflateView(R.layout.edit_contact_header_item))
            CONTACT_BOTTOM_FILLER -> FillerViewHolder(parent.inflateView(R.layout.edit_details_bottom_filler_holder))
            else -> {
                // A view type with no branch here fails at inflation time instead of showing a
                // blank row.
                throw Throwable("Item type not found")
            }
        }
        return viewHolder
    }

    fun submitList(newList: List<EditDetailsItem>) {
        // The callback keeps a reference to itemsList itself, so the diff must be computed before
        // the list is cleared below; otherwise the old list would already be empty.
        val diffCallback = ItemDiffCallback(itemsList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        itemsList.clear()
        itemsList.addAll(newList)
        // Updates are dispatched only after itemsList holds the new rows, so any rebinding reads
        // the new contents.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    /**
     * Gives 0 for an empty list and the size otherwise.
     */
    override fun getItemCount(): Int = itemsList.takeIf { it.isNotEmpty() }?.size ?: 0

    /**
     * The when is exhaustive over the sealed class, so a new EditDetailsItem subclass will not
     * compile until it gets a branch here.
     */
    override fun getItemViewType(position: Int): Int = when (itemsList[position]) {
        is EditDetailsItem.EditDetailsCardModel -> CARD_EDIT_DETAILS_HOLDER
        is EditDetailsItem.ErrorItemData -> ERROR_HOLDER
        is EditDetailsItem.HomeAddressInfoModel -> HOME_ADDRESS_INFO_HOLDER
        is EditDetailsItem.BottomFiller -> CONTACT_BOTTOM_FILLER
    }

    //ViewHolders
    private inner class CardViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = ContactConfirmCardHolderBinding.bind(view)

        override fun bind(model: EditDetailsItem) {
            (model as EditDetailsItem.EditDetailsCardModel).also { cardInfo ->
                binding.cardEditableView.apply {
                    // Adapts the edit callback to accept a nullable item and drops nulls, so
                    // onEdit only ever receives a real item.
                    cardViewCallback = editCallback?.let { onEdit -> { item -> item?.let(onEdit) } }
                    nameCallback = preferredNameCallback
                    bindHeader(cardInfo.sectionName, tooltipCallback)
                    onBindPreferredName(cardInfo.preferredName)
                    setData(cardInfo)
                }
            }
        }
    }

    private inner class ErrorViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = ViewRegistrationConfirmErrorItemBinding.bind(view)

        override fun bind(model: EditDetailsItem) {
            (model as EditDetailsItem.ErrorItemData).also { error ->
                binding.errorMessage.setText(error.errorMessage)
            }
        }
    }

    inner class HomeAddressViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = ContactConfirmHomeAddressInfoItemBinding.bind(view)
        override fun bind(model: EditDetailsItem) {
            (model as EditDetailsItem.HomeAddressInfoModel).also { info ->
                binding.confirmDescriptionText.setText(info.messageText)
            }
        }
    }

    private inner class FillerViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(model: EditDetailsItem) {
            // Empty filler
        }
    }

    private inner class HeaderViewHolder(view: View) : BaseViewHolder(view) {
        private val textView: TextView = itemView.findViewById(R.id.confirm_personal_text)
        override fun bind(model: EditDetailsItem) {
            // No EditDetailsItem maps to the header view type, so binding one always fails
            throw NullPointerException()
        }
    }

    /**
     * View-type ids only need to be distinct from each other.
     */
    companion object {
        private const val ERROR_HOLDER = 1
        private const val CARD_EDIT_DETAILS_HOLDER = 3
        private const val HOME_ADDRESS_INFO_HOLDER = 4
        private const val CONTACT_PAGE_HEADER_HOLDER = 5
        private const val CONTACT_BOTTOM_FILLER = 7
    }
}

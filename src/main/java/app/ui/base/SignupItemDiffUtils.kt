/*
 * Tells a RecyclerView's DiffUtil which sign-up rows are the same row and whether their contents
 * changed. Identity is decided per row type by comparing a few chosen fields, and rows of
 * different types are never the same item. DiffUtil asks about contents only for pairs already
 * judged the same item.
 */
package app.ui.base

import androidx.recyclerview.widget.DiffUtil
import app.signup.model.AdditionalRow

/**
 * Diffs the sign-up rows (AdditionalRow).
 */
val diffCallback = object : DiffUtil.ItemCallback<AdditionalRow>() {
    override fun areItemsTheSame(old: AdditionalRow, new: AdditionalRow): Boolean {
        val oldItem = old as AdditionalRow
        val newItem = new as AdditionalRow
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(old: AdditionalRow, new: AdditionalRow): Boolean {
        val oldItem = old as AdditionalRow
        val newItem = new as AdditionalRow
        return isSameContent(oldItem, newItem)
    }

    fun isSameItem(
        oldItem: AdditionalRow,
        newItem: AdditionalRow
    ): Boolean {
        // Each branch needs both rows to be the same subtype; the fields compared form the row's
        // identity, so changing any of them makes DiffUtil treat the row as removed and
        // re-inserted rather than updated.
        val areItemsTheSame = when {
            oldItem is AdditionalRow.Image && newItem is AdditionalRow.Image -> {
                oldItem.image == newItem.image
            }

            oldItem is AdditionalRow.Header && newItem is AdditionalRow.Header -> {
                oldItem.subtitle == newItem.subtitle && oldItem.title == newItem.title
            }

            oldItem is AdditionalRow.EntryValue && newItem is AdditionalRow.EntryValue -> {
                oldItem.type == newItem.type && oldItem.text == newItem.text
            }

            oldItem is AdditionalRow.MainRow && newItem is AdditionalRow.MainRow -> {
                oldItem.nameField == newItem.nameField && oldItem.type == newItem.type
                        && oldItem.value == newItem.value
            }

            // Enabled state is part of identity here, so toggling it replaces the row instead of
            // rebinding it.
            oldItem is AdditionalRow.SecondaryRow && newItem is AdditionalRow.SecondaryRow -> {
                oldItem.value == newItem.value && oldItem.isEnabled == newItem.isEnabled
            }

            oldItem is AdditionalRow.SecondaryDisableRow && newItem is AdditionalRow.SecondaryDisableRow -> {
                oldItem.value == newItem.value
            }

            oldItem is AdditionalRow.SearchItem && newItem is AdditionalRow.SearchItem -> {
                oldItem.type == newItem.type
            }

            oldItem is AdditionalRow.AddressSameHomeCheckbox && newItem is AdditionalRow.AddressSameHomeCheckbox -> {
                oldItem.text == newItem.text
            }

            oldItem is AdditionalRow.AddressKleberRow && newItem is AdditionalRow.AddressKleberRow -> {
                // Postcode is read through a nullable address, so two rows that both lack an
                // address compare equal on that field.
                oldItem.street == newItem.street && oldItem.address?.postcode == newItem.address?.postcode && oldItem.type == newItem.type
            }

            oldItem is AdditionalRow.SectionName && newItem is AdditionalRow.SectionName -> {
                oldItem.name == newItem.name
            }

            oldItem is AdditionalRow.CitizenshipItem && newItem is AdditionalRow.CitizenshipItem -> {
                // itemState is part of identity, so a change of itemState shows as removing the
                // old row and inserting a new one.
                oldItem.value == newItem.value
                        && oldItem.type == newItem.type
                        && oldItem.itemState == newItem.itemState

            }

            oldItem is AdditionalRow.StepH4 && newItem is AdditionalRow.StepH4 -> {
                // Compared with ==, so the result depends on how StepH4 defines equals.
                oldItem == newItem
            }

            else -> false
        }
        return areItemsTheSame
    }

    // Secondary rows compare by value, everything else only by row class
    fun isSameContent(
        oldItem: AdditionalRow,
        newItem: AdditionalRow
    ): Boolean {
        return if (oldItem is AdditionalRow.SecondaryRow && newItem is AdditionalRow.SecondaryRow) {
            oldItem.value == newItem.value
        } else {
            // Any two rows of the same class count as unchanged, so once identity matches,
            // differences in fields outside the identity check do not trigger a rebind.
            oldItem::class.java == newItem::class.java
        }
    }
}

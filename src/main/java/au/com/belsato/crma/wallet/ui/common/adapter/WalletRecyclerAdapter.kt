/*
 * Displays a list of RewardsCell items in a RecyclerView, choosing a layout and view holder for
 * each cell subtype. getItemViewType maps each cell subclass to the ordinal of a WalletHolderType.
 * onCreateViewHolder turns that ordinal back into an enum entry and inflates the matching binding
 * and holder. onBindViewHolder passes the cell at that position, along with the shared callback,
 * to the holder's bind. ListAdapter uses walletDiffCallback to work out item changes when a new
 * list is submitted.
 */
package au.com.belsato.crma.wallet.ui.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.databinding.ViewWalletItemButtonsBinding
import au.com.belsato.crma.databinding.BeltaZaHolderButtonBinding
import au.com.belsato.crma.databinding.BeltaZaHolderButtonOutlineBinding
import au.com.belsato.crma.databinding.BeltaZaHolderButtonsBinding
import au.com.belsato.crma.databinding.BeltaZaHolderDivider12Binding
import au.com.belsato.crma.databinding.BeltaZaHolderHeaderBinding
import au.com.belsato.crma.databinding.BeltaZaHolderSectionNameBinding
import au.com.belsato.crma.databinding.BeltaZaHolderTwoRowsBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.wallet.ui.common.adapter.holder.WalletButtonFilledHolder
import au.com.belsato.crma.wallet.ui.common.adapter.holder.WalletButtonOutlineHolder
import au.com.belsato.crma.wallet.ui.common.adapter.holder.WalletHeaderHolder
import au.com.belsato.crma.wallet.ui.common.adapter.holder.WalletMainButtonsHolder
import au.com.belsato.crma.wallet.ui.common.adapter.holder.WalletTwoButtonsHolder
import rewards.cells.RewardsCell
import wallet.holders.PurchaseDividerHolder
import wallet.holders.SectionNameHolder
import wallet.holders.TwoRowsHolder

/**
 * The callback is handed unchanged to every holder's bind; the adapter itself never invokes it.
 */
class WalletRecyclerAdapter(
    private val callback: (RewardsCell) -> Unit,
) : ListAdapter<RewardsCell, WalletRecyclerAdapter.WalletViewHolder>(walletDiffCallback) {
    
    /**
     * Every holder extends this, so the adapter can bind any layout through a single bind call
     * without knowing its concrete type.
     */
    abstract class WalletViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: RewardsCell, callback: (RewardsCell) -> Unit)
    }
    
    /**
     * Reads currentList, the list ListAdapter last applied, so position must lie inside that
     * list's bounds.
     */
    fun bindItem(holder: WalletViewHolder, position: Int) {
        holder.bind(currentList[position], callback)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        // entries[viewType] would throw for a value outside the enum's range, but viewType only
        // comes from getItemViewType, so it is always a valid ordinal. For example, a
        // RewardsCell.TwoRow yields ordinal 3, entries[3] is TwoRow, and a TwoRowsHolder is
        // created.
        return when (WalletHolderType.entries[viewType]) {
            WalletHolderType.Header -> parent
                .inflateAdapter(BeltaZaHolderHeaderBinding::inflate)
                .let { WalletHeaderHolder(it)}
            
            WalletHolderType.SectionName -> parent
                .inflateAdapter(BeltaZaHolderSectionNameBinding::inflate)
                .let {SectionNameHolder(it) }
            
            WalletHolderType.Button -> parent.inflateAdapter(BeltaZaHolderButtonBinding::inflate)
                .let { WalletButtonFilledHolder(it) }
            
            WalletHolderType.TwoRow -> parent.inflateAdapter(BeltaZaHolderTwoRowsBinding::inflate)
                .let { TwoRowsHolder(it) }
            
            WalletHolderType.ButtonOutline -> parent.inflateAdapter(BeltaZaHolderButtonOutlineBinding::inflate)
                .let { WalletButtonOutlineHolder(it) }
            
            WalletHolderType.Buttons -> parent.inflateAdapter(BeltaZaHolderButtonsBinding::inflate)
                .let { WalletTwoButtonsHolder(it) }

            WalletHolderType.Divider12 -> parent.inflateAdapter(BeltaZaHolderDivider12Binding::inflate)
                .let { PurchaseDividerHolder(it) }

            WalletHolderType.MainButtons -> parent.inflateAdapter(ViewWalletItemButtonsBinding::inflate)
                .let { WalletMainButtonsHolder(it) }
            
        }
        
    }
    
    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so adding a RewardsCell subtype will not compile until it
        // is mapped to a holder type here.
        return when (currentList[position]) {
            is RewardsCell.Header -> WalletHolderType.Header.ordinal
            is RewardsCell.SectionName -> WalletHolderType.SectionName.ordinal
            is RewardsCell.ButtonFilled -> WalletHolderType.Button.ordinal
            is RewardsCell.TwoRow -> WalletHolderType.TwoRow.ordinal
            is RewardsCell.ButtonOutline -> WalletHolderType.ButtonOutline.ordinal
            is RewardsCell.TwoButtons -> WalletHolderType.Buttons.ordinal
            is RewardsCell.Divider12 -> WalletHolderType.Divider12.ordinal
            is RewardsCell.MainButtons -> WalletHolderType.MainButtons.ordinal
        }
    }
    
    /**
     * Binding goes through bindItem so the lookup of the current item and callback happens in one
     * place.
     */
    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        bindItem(holder, position)
    }
    
    /**
     * Ordinals serve as the view type ids. Both mapping methods go through this enum, so
     * reordering entries keeps them consistent. A new entry needs its own branch in
     * onCreateViewHolder.
     */
    enum class WalletHolderType {
        Header, SectionName, Button,TwoRow, ButtonOutline, Buttons, Divider12, MainButtons
    }
}

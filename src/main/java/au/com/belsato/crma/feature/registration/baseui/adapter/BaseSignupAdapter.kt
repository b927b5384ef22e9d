/*
 * Shows a list of sign-up rows in a RecyclerView, giving each kind of AdditionalRow its own view
 * holder and layout binding. getItemViewType turns the row's subtype into the ordinal of a
 * BaseHolderType entry. onCreateViewHolder turns that ordinal back into the entry and inflates the
 * matching binding through inflateAdapter. onBindViewHolder then hands the row at that position,
 * together with the shared callback, to the holder. ListAdapter keeps the current list and uses
 * diffCallback to find which rows changed when a new list is submitted, and the two mappings must
 * stay in step or creation ends in NotImplementedError.
 */
package au.com.belsato.crma.feature.registration.baseui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import au.com.belsato.crma.databinding.HolderBaseErrorTextBinding
import au.com.belsato.crma.databinding.SignupBaseItemAddressRowBinding
import au.com.belsato.crma.databinding.SignupBaseItemBlueIconBinding
import au.com.belsato.crma.databinding.SignupBaseItemBodyBinding
import au.com.belsato.crma.databinding.SignupBaseItemCaptionBinding
import au.com.belsato.crma.databinding.SignupBaseItemCheckBinding
import au.com.belsato.crma.databinding.SignupBaseItemCheckTextBinding
import au.com.belsato.crma.databinding.SignupBaseItemCitizenshipRowBinding
import au.com.belsato.crma.databinding.SignupBaseItemContactBinding
import au.com.belsato.crma.databinding.SignupBaseItemHeaderBinding
import au.com.belsato.crma.databinding.SignupBaseItemHeaderWithDividerBinding
import au.com.belsato.crma.databinding.SignupBaseItemHeadline2Binding
import au.com.belsato.crma.databinding.SignupBaseItemHeadlineBinding
import au.com.belsato.crma.databinding.SignupBaseItemImageBinding
import au.com.belsato.crma.databinding.SignupBaseItemInfoHolderBinding
import au.com.belsato.crma.databinding.SignupBaseItemLoadingBinding
import au.com.belsato.crma.databinding.SignupBaseItemManuallyRowBinding
import au.com.belsato.crma.databinding.SignupBaseItemPrimaryRowBinding
import au.com.belsato.crma.databinding.SignupBaseItemSameCheckBoxBinding
import au.com.belsato.crma.databinding.SignupBaseItemSearchBinding
import au.com.belsato.crma.databinding.SignupBaseItemSecondaryDisableRowBinding
import au.com.belsato.crma.databinding.SignupBaseItemSecondaryRowBinding
import au.com.belsato.crma.databinding.SignupBaseItemSectionNameBinding
import au.com.belsato.crma.databinding.SignupBaseItemStepBinding
import au.com.belsato.crma.databinding.SignupBaseItemTextStyleHolderBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.feature.registration.baseui.adapter.holder.HeaderHolder
import au.com.belsato.crma.feature.registration.baseui.adapter.holder.HeaderSecondaryHolder
import au.com.belsato.crma.feature.registration.baseui.adapter.holder.SearchHolder
import au.com.belsato.crma.feature.registration.error.holder.ErrorRowHolder
import app.ui.base.BaseItemViewHolder
import app.ui.base.diffCallback
import app.signup.holder.AddressRowHolder
import app.signup.holder.BlueIconHolder
import app.signup.holder.BodyHolder
import app.signup.holder.CaptionHolder
import app.signup.holder.CheckHolder
import app.signup.holder.CheckTextViewHolder
import app.signup.holder.CitizenshipRowHolder
import app.signup.holder.ContactHolder
import app.signup.holder.Headline2Holder
import app.signup.holder.HeadlineHolder
import app.signup.holder.ImageHolder
import app.signup.holder.InfoHolder
import app.signup.holder.LoadingViewHolder
import app.signup.holder.ManualRowViewHolder
import app.signup.holder.PrimaryRowViewHolder
import app.signup.holder.SameCheckBoxHolder
import app.signup.holder.SecondaryDisableRowViewHolder
import app.signup.holder.SecondaryRowHolder
import app.signup.holder.SectionNameHolder
import app.signup.holder.StepHolder
import app.signup.holder.TextStyleHolder
import app.signup.model.AdditionalRow

/**
 * The callback is fixed at construction and is passed unchanged to every holder on each bind, so
 * every row of one list reports through the same function. What triggers it is decided inside each
 * holder's bind. Rows arrive through ListAdapter's submitList, not through the constructor.
 */
class BaseSignupAdapter(private val callback: (item: AdditionalRow) -> Unit) :
    ListAdapter<AdditionalRow, BaseItemViewHolder>(diffCallback) {

    /**
     * Reads currentList, the same list getItemViewType reads, so the holder receives the row whose
     * subtype chose its layout.
     */
    private fun bindItem(holder: BaseItemViewHolder, position: Int) {
        val item = currentList[position]
        // A recycled holder comes back through here with a new row of the same view type, so bind
        // is called again on a holder that was already bound.
        holder.bind(item, callback)
    }

    /**
     * RecyclerView calls this only when it has no recycled holder of this view type, so inflation
     * happens per holder, not per row. For example, a CheckItem row yields
     * BaseHolderType.ListItem.ordinal in getItemViewType, the lookup here finds ListItem, and a
     * CheckHolder is built on SignupBaseItemCheckBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        // The view type is the ordinal of the holder type
        val type = BaseHolderType.values().firstOrNull { it.ordinal == viewType }

        // The type is null when viewType matches no ordinal in the enum. That case, and any entry
        // without a branch below, falls to else and throws.
        return when (type) {
            BaseHolderType.Header -> HeaderHolder(
                parent.inflateAdapter(SignupBaseItemHeaderBinding::inflate)
            )
            BaseHolderType.Image -> ImageHolder(
                parent.inflateAdapter(SignupBaseItemImageBinding::inflate)
            )
            BaseHolderType.SectionName -> SectionNameHolder(
                parent.inflateAdapter(SignupBaseItemSectionNameBinding::inflate)
            )
            BaseHolderType.MainRow -> PrimaryRowViewHolder(
                parent.inflateAdapter(SignupBaseItemPrimaryRowBinding::inflate)
            )
            BaseHolderType.SecondaryRow -> SecondaryRowHolder(
                parent.inflateAdapter(SignupBaseItemSecondaryRowBinding::inflate)
            )
            BaseHolderType.SearchItem -> SearchHolder(
                parent.inflateAdapter(SignupBaseItemSearchBinding::inflate)
            )
            // EntryValue rows are shown by ContactHolder, so holder names do not always match row
            // names; check both mappings when renaming either side.
            BaseHolderType.EntryValue -> ContactHolder(
                parent.inflateAdapter(SignupBaseItemContactBinding::inflate)
            )
            BaseHolderType.AddressSameHomeCheckbox -> SameCheckBoxHolder(
                parent.inflateAdapter(SignupBaseItemSameCheckBoxBinding::inflate)
            )
            // AddressKleberRow rows get AddressRowHolder on SignupBaseItemAddressRowBinding.
            BaseHolderType.AddressKleberRow -> AddressRowHolder(
                parent.inflateAdapter(SignupBaseItemAddressRowBinding::inflate)
            )
            BaseHolderType.ManuallyRow -> ManualRowViewHolder(
                parent.inflateAdapter(SignupBaseItemManuallyRowBinding::inflate)
            )
            BaseHolderType.Loading -> LoadingViewHolder(
                parent.inflateAdapter(SignupBaseItemLoadingBinding::inflate)
            )
            BaseHolderType.Headline -> HeadlineHolder(
                parent.inflateAdapter(SignupBaseItemHeadlineBinding::inflate)
            )
            BaseHolderType.Headline2 -> Headline2Holder(
                parent.inflateAdapter(SignupBaseItemHeadline2Binding::inflate)
            )
            BaseHolderType.CaptionBold -> CaptionHolder(
                parent.inflateAdapter(SignupBaseItemCaptionBinding::inflate)
            )
            // Fed by AdditionalRow.BodyNormalWithHtml, since no row subtype is named BodyNormal.
            BaseHolderType.BodyNormal -> BodyHolder(
                parent.inflateAdapter(SignupBaseItemBodyBinding::inflate)
            )
            // ListItem is the holder type for AdditionalRow.CheckItem, while ListItemText below
            // serves AdditionalRow.ListItemText.
            BaseHolderType.ListItem -> CheckHolder(
                parent.inflateAdapter(SignupBaseItemCheckBinding::inflate)
            )
            BaseHolderType.ListItemText -> CheckTextViewHolder(
                parent.inflateAdapter(SignupBaseItemCheckTextBinding::inflate)
            )
            BaseHolderType.CitizenshipItem -> CitizenshipRowHolder(
                parent.inflateAdapter(SignupBaseItemCitizenshipRowBinding::inflate)
            )
            BaseHolderType.StepH4 -> StepHolder(
                parent.inflateAdapter(SignupBaseItemStepBinding::inflate)
            )
            BaseHolderType.InfoRow -> InfoHolder(
                parent.inflateAdapter(SignupBaseItemInfoHolderBinding::inflate)
            )
            // HeaderWithDivider rows use HeaderSecondaryHolder, from the same package as
            // HeaderHolder and SearchHolder.
            BaseHolderType.HeaderWithDivider -> HeaderSecondaryHolder(
                parent.inflateAdapter(SignupBaseItemHeaderWithDividerBinding::inflate)
            )
            BaseHolderType.TextStyleItem -> TextStyleHolder(
                parent.inflateAdapter(SignupBaseItemTextStyleHolderBinding::inflate)
            )
            BaseHolderType.SecondaryDisableRow -> SecondaryDisableRowViewHolder(
                parent.inflateAdapter(SignupBaseItemSecondaryDisableRowBinding::inflate)
            )
            // This is the only branch whose binding is not named SignupBaseItem, and its holder
            // comes from the error feature package.
            BaseHolderType.ErrorTextItem -> ErrorRowHolder(
                parent.inflateAdapter(HolderBaseErrorTextBinding::inflate)
            )
            // BlueIcon is the holder type for AdditionalRow.BlueIconItem.
            BaseHolderType.BlueIcon -> BlueIconHolder(
                parent.inflateAdapter(SignupBaseItemBlueIconBinding::inflate)
            )
            else -> throw NotImplementedError()
        }
    }

    /**
     * The when is used as a value and has no else, so it must cover every AdditionalRow subtype.
     * Adding a row subtype therefore stops compiling until it gets a holder type here, and it then
     * also needs a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // Ordinals are read at runtime on both sides, so reordering BaseHolderType's entries keeps
        // the two mappings consistent. The numbers carry no meaning outside this adapter.
        return when (currentList[position]) {
            is AdditionalRow.Header -> BaseHolderType.Header.ordinal
            is AdditionalRow.Image -> BaseHolderType.Image.ordinal
            is AdditionalRow.SectionName -> BaseHolderType.SectionName.ordinal
            is AdditionalRow.MainRow -> BaseHolderType.MainRow.ordinal
            is AdditionalRow.SecondaryRow -> BaseHolderType.SecondaryRow.ordinal
            is AdditionalRow.SearchItem -> BaseHolderType.SearchItem.ordinal
            is AdditionalRow.EntryValue -> BaseHolderType.EntryValue.ordinal
            is AdditionalRow.AddressSameHomeCheckbox -> BaseHolderType.AddressSameHomeCheckbox.ordinal
            is AdditionalRow.AddressKleberRow -> BaseHolderType.AddressKleberRow.ordinal
            is AdditionalRow.ManuallyRow -> BaseHolderType.ManuallyRow.ordinal
            is AdditionalRow.Headline -> BaseHolderType.Headline.ordinal
            is AdditionalRow.Headline2 -> BaseHolderType.Headline2.ordinal
            is AdditionalRow.CaptionBold -> BaseHolderType.CaptionBold.ordinal
            is AdditionalRow.BodyNormalWithHtml -> BaseHolderType.BodyNormal.ordinal
            is AdditionalRow.ListItemText -> BaseHolderType.ListItemText.ordinal
            is AdditionalRow.CitizenshipItem -> BaseHolderType.CitizenshipItem.ordinal
            is AdditionalRow.StepH4 -> BaseHolderType.StepH4.ordinal
            is AdditionalRow.InfoRow -> BaseHolderType.InfoRow.ordinal
            is AdditionalRow.HeaderWithDivider -> BaseHolderType.HeaderWithDivider.ordinal
            is AdditionalRow.TextStyleItem -> BaseHolderType.TextStyleItem.ordinal
            is AdditionalRow.SecondaryDisableRow -> BaseHolderType.SecondaryDisableRow.ordinal
            is AdditionalRow.ErrorTextItem -> BaseHolderType.ErrorTextItem.ordinal
            is AdditionalRow.BlueIconItem -> BaseHolderType.BlueIcon.ordinal
            is AdditionalRow.CheckItem -> BaseHolderType.ListItem.ordinal
        }
    }

    /**
     * Delegates to bindItem with the position RecyclerView passes for this bind.
     */
    override fun onBindViewHolder(
        holder: BaseItemViewHolder,
        position: Int
    ) = bindItem(holder, position)

}

/*
 * A RecyclerView adapter that shows a list of ViewHolderData items as rows, using a
 * ViewHolderTypes entry's ordinal as the view type. getItemViewType maps each item's class to an
 * ordinal, and onCreateViewHolder builds the layout and holder for that ordinal. onBindViewHolder
 * then goes through the open bindItem, which passes the item and the optional callback to the
 * holder. The list is read by position on every count, type and bind call.
 */
package au.com.belsato.crma.feature.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.CommonBody1rItemBinding
import au.com.belsato.crma.databinding.CommonBody2mItemBinding
import au.com.belsato.crma.databinding.CommonButtonGoldItemBinding
import au.com.belsato.crma.databinding.CommonTitleWithImageItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.inflateView
import c7.Body1rViewHolder
import c7.Body2mSpannedViewHolder
import c7.Body2mViewHolder
import viewholder.BaseItemViewHolder
import c7.ButtonGoldViewHolder
import c7.GamingLogoImageViewHolder
import c7.H6hHeaderViewHolder
import c7.SpaceViewHolder
import c7.Subtitle1mViewHolder
import c7.TappableWithChevronViewHolder
import c7.TitleWithImageViewHolder

abstract class AbsRecyclerAdapter(
    private val list: List<ViewHolderData>,
    private val callback: ((ViewHolderData) -> Unit)?
) :
    RecyclerView.Adapter<BaseItemViewHolder>() {

    /**
     * Both this method and getItemViewType use ordinals of the same enum, so they stay in step
     * even if the enum is reordered. Any viewType not listed throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder =
        when (viewType) {
            ViewHolderTypes.H5hHeaderType.ordinal -> {
                val view = parent.inflateView(R.layout.signup_common_h5h_item)
                H5hHeaderHolder(view)
            }
            ViewHolderTypes.H6hHeaderType.ordinal -> {
                val view = parent.inflateView(R.layout.signup_common_h6h_item)
                H6hHeaderViewHolder(view)
            }
            ViewHolderTypes.Subtitle1mType.ordinal -> {
                val view = parent.inflateView(R.layout.signup_common_sub1m_item)
                Subtitle1mViewHolder(view)
            }
            ViewHolderTypes.NewSubtitle1mType.ordinal -> {
                val view = parent.inflateView(R.layout.signup_common_sub1m_item_new)
                NewSubtitle1mViewHolder(view)
            }
            ViewHolderTypes.PropertyImageType.ordinal -> {
                val view = parent.inflateView(R.layout.signup_common_property_image_item)
                PropertyImageViewHolder(view)
            }
            ViewHolderTypes.Body2mSpannedType.ordinal -> {
                val view = parent.inflateView(R.layout.signup_common_body2m_item)
                Body2mSpannedViewHolder(view)
            }
            ViewHolderTypes.SpaceType.ordinal -> {
                val view = parent.inflateView(R.layout.signup_common_space_item)
                SpaceViewHolder(view)
            }
            ViewHolderTypes.GamingLogoImageType.ordinal -> {
                val view = parent.inflateView(R.layout.signup_common_gaming_logo_image_item)
                GamingLogoImageViewHolder(view)
            }
            ViewHolderTypes.TappableWithChevron.ordinal -> {
                val view = parent.inflateView(R.layout.tappable_with_chevron_item)
                TappableWithChevronViewHolder(view)
            }
            ViewHolderTypes.TitleWithImageData.ordinal -> {
                // The nine branches above pass an inflated View to their holder. This branch and
                // the three after it pass a view binding built by inflateAdapter.
                val binding = parent.inflateAdapter(CommonTitleWithImageItemBinding::inflate)
                TitleWithImageViewHolder(binding)
            }
            ViewHolderTypes.Body1rData.ordinal -> {
                val binding = parent.inflateAdapter(CommonBody1rItemBinding::inflate)
                Body1rViewHolder(binding)
            }
            ViewHolderTypes.Body2mType.ordinal -> {
                val binding = parent.inflateAdapter(CommonBody2mItemBinding::inflate)
                Body2mViewHolder(binding)
            }
            ViewHolderTypes.ButtonGoldData.ordinal -> {
                val binding = parent.inflateAdapter(CommonButtonGoldItemBinding::inflate)
                ButtonGoldViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Item not found")
        }

    override fun getItemCount() = list.size

    /**
     * Example: a PropertyImageData at position 2 returns PropertyImageType.ordinal, and
     * onCreateViewHolder turns that into a PropertyImageViewHolder. The when has no else, so it
     * compiles only if these three cases cover every ViewHolderData subtype.
     */
    override fun getItemViewType(position: Int): Int =
        when (list[position]) {
            is ViewHolderData.H5HeaderData -> {
                ViewHolderTypes.H5hHeaderType.ordinal
            }
            is ViewHolderData.NewSubtitle1Data -> {
                ViewHolderTypes.NewSubtitle1mType.ordinal
            }
            is ViewHolderData.PropertyImageData -> {
                ViewHolderTypes.PropertyImageType.ordinal
            }
        }

    /**
     * bindItem is open, so a subclass can change how a position is bound while this override stays
     * as it is.
     */
    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    open fun bindItem(
        holder: BaseItemViewHolder,
        position: Int
    ) {
        // The holder gets the item as the base type and checks the subtype itself. A null callback
        // is passed on unchanged.
        holder.onBind(list[position], callback)
    }
}

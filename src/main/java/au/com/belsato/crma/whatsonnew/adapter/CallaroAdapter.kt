/*
 * Turns a flat list of CallaRoItem entries into a mixed RecyclerView feed of banners, titles,
 * category grids, chip rows, card carousels and empty or error cells. submitItems diffs the new
 * list against the current one and dispatches the changes. getItemViewType maps each item subtype
 * to an integer code, and onCreateViewHolder maps that code back to a holder class whose bind
 * casts the item to the subtype it expects. Holders that host nested lists build their own inner
 * adapters, and the card carousels share one RecycledViewPool. User actions leave the adapter as
 * AnnouncementEvent values through the single callback.
 */
package au.com.belsato.crma.whatsonnew.adapter

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.announcement.state.AnnouncementEvent
import app.announcement.state.CategoryCallbackModel
import app.announcement.state.ChangeStateSeeAllCallbackModel
import app.announcement.state.ChipCallbackModel
import app.announcement.state.GoDetailCallbackModel
import app.announcement.state.NoAnnouncementState
import app.announcement.state.TitleCollectionClickEvent
import app.remoteconfig.MainCategories
import app.util.loadImageWithWidth
import app.util.setTextOrHide
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.AnnouncementBannerViewBinding
import au.com.belsato.crma.databinding.ViewCellErrorTryAgainMainBinding
import au.com.belsato.crma.databinding.CallaroCardCollectionLayoutBinding
import au.com.belsato.crma.databinding.CallaroCategoryButtomItemBinding
import au.com.belsato.crma.databinding.CallaroMainCategoriesBinding
import au.com.belsato.crma.databinding.CallaroSearchEmptyItemBinding
import au.com.belsato.crma.databinding.CallaroTitleCollectionCardItemBinding
import au.com.belsato.crma.databinding.CallaroViewExploreHeaderRecyclerItemBinding
import au.com.belsato.crma.extensions.inflateBinding
import au.com.belsato.crma.extensions.inflateView
import au.com.belsato.crma.feature.announcement.banner.AnnouncementBannerHolder
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks
import au.com.belsato.crma.whatsonnew.views.CallaroSmallCardCellView
import logging.Logger

/**
 * width is used only to size main category cells. callback is a var: click handlers in the inner
 * holders read the adapter property when they fire, so they see a callback assigned after binding.
 */
class CallaroAdapter(
    val width: Int,
    var callback: (event: AnnouncementEvent) -> Unit
) : RecyclerView.Adapter<CallaroAdapter.BaseHolder>() {

    /**
     * One pool is handed to every CardCollectionHolder's nested RecyclerView, so card views can be
     * reused across carousels instead of each carousel keeping its own cache.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val itemsList = mutableListOf<CallaRoItem>()
    /**
     * Both widths are computed lazily on first use. For width 1080, widthOf4 is 270 and widthOf5
     * is 270 - 20 = 250.
     */
    private val widthOf4 by lazy { width / 4 }
    private val widthOf5 by lazy { width / 4 - 20 }

    override fun getItemCount() = itemsList.size

    /**
     * Each code must match a branch in onCreateViewHolder. For example, SpacerItem gives 0, which
     * inflates a LoadingStubHolder, and DividerItem gives 19, which inflates an
     * ErrorTryAgainHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (itemsList[position]) {
            is CallaRoItem.AnnouncementItem -> 20
            is CallaRoItem.CardCollectionTitleItem -> 6
            is CallaRoItem.CardCollectionSmallItem -> 11
            is CallaRoItem.CategoriesCellItem -> 4
            is CallaRoItem.CategoriesTitleItem -> 3
            is CallaRoItem.DividerItem -> 19
            is CallaRoItem.EmptyStateItem -> 2
            is CallaRoItem.EventCellItem -> 7
            is CallaRoItem.EventCountTitleItem -> 8
            is CallaRoItem.FeaturedCardListItem -> 9
            is CallaRoItem.FooterItem -> 15
            is CallaRoItem.LoadingItem -> 1
            is CallaRoItem.MainCategoriesItem -> 17
            is CallaRoItem.SeparatorItem -> 12
            is CallaRoItem.SpacerItem -> 0
            is CallaRoItem.SubCategoriesListItem -> 13
            is CallaRoItem.TitleSimpleItem -> 10
            else -> throw Throwable("CallaroAdapter: item must not be null")
        }

    private fun bindHolder(holder: BaseHolder, position: Int) {
        val item = itemsList[position]
        holder.bind(item)
    }

    /**
     * A holder's bind casts to one specific CallaRoItem subtype, so pairing a code with another
     * item type fails with a ClassCastException at bind time. Codes 9 and 11 share
     * CardCollectionHolder and its layout. Codes 3 and 6 inflate the same title layout but use
     * different holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            0 -> {
                LoadingStubHolder(parent.inflateView(R.layout.callaro_loading_stub_item))
            }
            1 -> {
                ErrorSearchHolder(parent.inflateView(R.layout.view_cell_error_search))
            }
            2 -> {
                SearchEmptyHolder(parent.inflateView(R.layout.callaro_search_empty_item))
            }
            3 -> {
                CategoriesTitleHolder(
                    parent.inflateView(
                        R.layout.callaro_title_collection_card_item
                    )
                )
            }
            4 -> {
                CategoriesHolder(
                    parent.inflateView(
                        R.layout.callaro_category_buttom_item
                    )
                )
            }
            6 -> {
                TitleCollectionCardHolder(
                    parent.inflateView(
                        R.layout.callaro_title_collection_card_item
                    )
                )
            }
            8 -> {
                SearchResultCountHolder(
                    parent.inflateView(
                        R.layout.callaro_search_result_count_title_item
                    )
                )
            }
            7 -> {
                EntertainmentHolder(
                    parent.inflateView(
                        R.layout.callaro_card_collection_small_layout
                    )
                )
            }
            10 -> {
                TitleSimpleHolder(
                    parent.inflateView(
                        R.layout.callaro_title_simple_item
                    )
                )
            }
            11 -> {
                CardCollectionHolder(
                    parent.inflateView(
                        R.layout.callaro_card_collection_layout_
                    )
                )
            }
            9 -> {
                CardCollectionHolder(
                    parent.inflateView(
                        R.layout.callaro_card_collection_layout_
                    )
                )
            }
            20 -> {
                AnnouncementBannerViewHolder(
                    parent.inflateView(
                        R.layout.announcement_banner_view
                    )
                )
            }
            18 -> {
                CardCollectionHolder(
                    parent.inflateView(
                        R.layout.callaro_card_collection_layout_
                    )
                )
            }
            12 -> {
                DividerHolder(parent.inflateView(R.layout.callaro_divider_item))
            }
            15 -> {
                Space24Holder(parent.inflateView(R.layout.callaro_space_24_item))
            }
            13 -> {
                ChipsHeaderViewHolder(
                    parent.inflateView(
                        R.layout.callaro_view_explore_header_recycler_item
                    )
                )
            }
            17 -> {
                MainCategoriesHolder(
                    parent.inflateView(
                        R.layout.callaro_main_categories
                    )
                )
            }
            19 -> {
                // Only this branch inflates through a view-binding factory and passes the binding
                // itself to the holder; every other branch passes the raw inflated view.
                val binding = parent.inflateBinding(ViewCellErrorTryAgainMainBinding::inflate)
                ErrorTryAgainHolder(binding)
            }
            else -> {
                throw Throwable("CallaroAdapter: item must not be null")
            }
        }

    /**
     * Must run on the main thread, because dispatchUpdatesTo notifies the RecyclerView directly.
     */
    fun submitItems(newList: List<CallaRoItem>) {
        // calculateDiff runs synchronously and compares itemsList before it is mutated, so the
        // diff must be computed before the clear below.
        val diffResult =
            DiffUtil.calculateDiff(CallaroDiffCallback(itemsList, newList))
        // The contents are replaced before dispatching, so binds triggered by the notifications
        // read the new items. addAll copies the element references, so later changes to the
        // caller's list do not reach itemsList.
        itemsList.clear()
        itemsList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        bindHolder(holder, position)
    }

    /**
     * Each concrete holder receives the base CallaRoItem and casts it to the subtype that its view
     * type guarantees.
     */
    abstract class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(model: CallaRoItem)
    }

    class DividerHolder(view: View) : BaseHolder(view) {
        override fun bind(model: CallaRoItem) = Unit
    }

    /**
     * Shows a horizontally scrolling grid of chips from a SubCategoriesListItem and reports chip
     * taps as a ChipCallbackModel.
     */
    inner class ChipsHeaderViewHolder(
        view: View
    ) : BaseHolder(view) {

        private val binding = CallaroViewExploreHeaderRecyclerItemBinding.bind(view)

        val chipAdapter: ChipHeaderAdapter?
            get() = binding.callaroHeadCategoryRecyclerView.adapter as? ChipHeaderAdapter

        override fun bind(model: CallaRoItem) {
            val item = (model as CallaRoItem.SubCategoriesListItem)
            val rvCategoryFilter = binding.callaroHeadCategoryRecyclerView
            // With more than one chip the horizontal staggered grid uses two rows. For example, 5
            // chips flow across 2 rows, and a single chip uses 1 row.
            val spanCount = if (item.list.size > 1) 2 else 1
            rvCategoryFilter.layoutManager =
                StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
                    .apply {
                        gapStrategy =
                            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    }

            rvCategoryFilter.setHasFixedSize(true)
            // The chip adapter is created only once per holder. Later binds reuse it and only push
            // new items through updateItems below.
            if (chipAdapter == null) {
                rvCategoryFilter.adapter =
                    ChipHeaderAdapter { index ->
                        //create new list and toggle selection if needed
                        val oldList = chipAdapter?.oldItems
                        // getOrNull ignores an index outside the list. Otherwise the chip is
                        // toggled in place, so the same mutated list is reported to the callback.
                        oldList?.getOrNull(index)?.toggleSelect()

                        oldList?.let {
                            // toList() hands the adapter a fresh list instance that holds the
                            // toggled chip, followed by the event that carries the mutated list
                            // and the tapped index.
                            chipAdapter?.updateItems(oldList.toList(), item.isSelectable)

                            callback.invoke(
                                ChipCallbackModel(
                                    oldList,
                                    index
                                )
                            )
                        }
                    }
            }
            // This runs on every bind, including the first one right after the adapter is created.
            chipAdapter?.updateItems(item.list, item.isSelectable)
        }
    }

    inner class AnnouncementBannerViewHolder(
        view: View
    ) : BaseHolder(view) {
        /**
         * The banner holder receives the adapter's callback as it is when this holder is
         * constructed, and all banner rendering is delegated to it.
         */
        private val holder = AnnouncementBannerHolder(binding = AnnouncementBannerViewBinding.bind(view), callback = callback)

        override fun bind(model: CallaRoItem) {
            val item = model as CallaRoItem.AnnouncementItem
            holder.bind(item.itemData)
        }
    }

    inner class TitleCollectionCardHolder(view: View) : BaseHolder(view) {
        private val binding = CallaroTitleCollectionCardItemBinding.bind(view)

        override fun bind(model: CallaRoItem) {
            val item = model as CallaRoItem.CardCollectionTitleItem

            binding.headerTitleText.text = item.title
            // setTextOrHide is applied to the button with buttonName, and a tap reports the
            // section title through TitleCollectionClickEvent.
            binding.headerTitleButton.setTextOrHide(item.buttonName)
            binding.headerTitleButton.setDebouncedClickListener {
                callback.invoke(TitleCollectionClickEvent(item.title))
            }
        }
    }

    inner class SearchResultCountHolder(view: View) : BaseHolder(view) {

        override fun bind(model: CallaRoItem) {
            val item = model as CallaRoItem.EventCountTitleItem

            itemView.findViewById<TextView>(R.id.search_result_count_title_text).text = item.title
        }
    }

    inner class ErrorSearchHolder(itemView: View) : BaseHolder(itemView) {
        override fun bind(model: CallaRoItem) {
        }
    }

    class Space24Holder(view: View) : BaseHolder(view) {
        override fun bind(model: CallaRoItem) = Unit
    }

    class SearchEmptyHolder(view: View) : BaseHolder(view) {
        private val binding: CallaroSearchEmptyItemBinding = CallaroSearchEmptyItemBinding.bind(view)

        override fun bind(model: CallaRoItem) {
            val emptyState = model as CallaRoItem.EmptyStateItem
            binding.searchEmptyTitleText.text = emptyState.title
            binding.searchEmptyQueryText.text = emptyState.queryText
        }
    }

    /**
     * itemWidth defaults to 0 when the main onCreateViewHolder creates this holder (type 4), which
     * leaves the layout width untouched. CategoriesAdapter passes a positive width instead.
     */
    inner class CategoriesHolder(view: View, private val itemWidth: Int = 0) : BaseHolder(view) {
        val binding = CallaroCategoryButtomItemBinding.bind(view)

        override fun bind(model: CallaRoItem) {
            val item = model as CallaRoItem.CategoriesCellItem
            if (itemWidth > 0) {
                binding.container.layoutParams.width = itemWidth
            }
            // A positive iconResource selects a bundled drawable. The color filter is cleared
            // first because a recycled view may still carry the tint from an earlier remote load.
            if (item.iconResource > 0) {
                binding.drillDownIcon.colorFilter = null
                binding.drillDownIcon.setImageResource(item.iconResource)
            } else {
                val imageView = binding.drillDownIcon
                imageView.colorFilter = null
                // The crown drawable stays visible as a placeholder until the remote icon request
                // finishes.
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_crown_maud
                    )
                )

                // The two VoidCallbacks branches respectively log the icon URL and tint the image
                // with maud_primary using SRC_IN, which recolors every drawn pixel while keeping
                // its alpha.
                imageView.loadImageWithWidth(item.icon, widthImage = SetWidthImage.BigIcon,
                    callback = object : VoidCallbacks {
                        override fun onPositive() {
                            Logger.error("Image load error URL ->${item.icon}")
                        }

                        override fun onNegative() {
                            imageView.setColorFilter(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.maud_primary
                                ),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    })
            }

            // zero-width space allows a line break inside the word
            val categoryText =
                if (item.title.equals("Entertainment")) "Entertain\u200bment" else item.title
            binding.drillDownTextBottom.text = categoryText
            // A tap reports the category's guid, title and tag through CategoryCallbackModel.
            itemView.setDebouncedClickListener {
                callback.invoke(
                    CategoryCallbackModel(
                        item.guid,
                        item.title,
                        item.tag
                    )
                )
            }
        }
    }

    class LoadingStubHolder(view: View) : BaseHolder(view) {

        override fun bind(model: CallaRoItem) {
        }
    }

    /**
     * Converts each MainCategory into a CategoriesCellItem at bind time so that CategoriesHolder's
     * logic can be reused. A null iconUrl becomes an empty string, so the holder still goes
     * through the remote-load branch when no bundled icon id exists.
     */
    inner class CategoriesAdapter(
        private val items: List<MainCategories.MainCategory>,
        private val itemWidth: Int
    ) : RecyclerView.Adapter<CategoriesHolder>() {

        private fun bindItem(holder: CategoriesHolder, position: Int) {
            val data = items[position]
            val item = CallaRoItem.CategoriesCellItem(
                data.name,
                data.iconUrl ?: "",
                null,
                iconResource = data.getIconResourceId(),
                tag = data.tag
            )
            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
            return CategoriesHolder(
                parent.inflateView(R.layout.callaro_category_buttom_item),
                itemWidth
            )
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
            bindItem(holder, position)
        }
    }

    inner class MainCategoriesHolder(view: View) : BaseHolder(view) {
        private val binding = CallaroMainCategoriesBinding.bind(view)
        override fun bind(model: CallaRoItem) {
            val item = model as CallaRoItem.MainCategoriesItem
            // Up to four categories use a quarter of the width each, and anything else, including
            // an empty list, uses widthOf5. For example, with width 1000, 4 categories get 250
            // each and 6 get 230.
            val itemWidth = when (item.categories.size) {
                1, 2, 3, 4 -> widthOf4
                else -> widthOf5
            }
            // A new CategoriesAdapter is built on every bind, so the category cells are recreated
            // rather than diffed.
            binding.mainCategoriesRecycler.adapter = CategoriesAdapter(item.categories, itemWidth)
        }
    }

    inner class CategoriesTitleHolder(view: View) : BaseHolder(view) {
        private val binding = CallaroTitleCollectionCardItemBinding.bind(view)

        /**
         * Title and button text come from item.state. A tap sends the result of
         * item.state.toggle() rather than the current state.
         */
        override fun bind(model: CallaRoItem) {
            val item = model as CallaRoItem.CategoriesTitleItem
            binding.headerTitleText.text = item.state.title
            binding.headerTitleButton.text = item.state.action
            binding.headerTitleButton.setDebouncedClickListener {
                callback.invoke(ChangeStateSeeAllCallbackModel(item.state.toggle()))
            }
        }
    }

    inner class ErrorTryAgainHolder(private val binding: ViewCellErrorTryAgainMainBinding) :
        BaseHolder(binding.root) {
        override fun bind(model: CallaRoItem) {
            // All three texts come from ContentKey localized content, so the cell ignores the
            // item's own data.
            binding.titleText.text = ContentKey.CallaRoCollectionErrorHeader.getLocalizedContent()
            binding.bodyText.text = ContentKey.CallaRoCollectionErrorMessage.getLocalizedContent()
            binding.errorViewButton.text = ContentKey.CallaRoCollectionErrorCta.getLocalizedContent()
            binding.errorViewButton.setDebouncedClickListener {
                // Retrying is signalled by sending NoAnnouncementState.INSTANCE through the
                // callback.
                callback.invoke(NoAnnouncementState.INSTANCE)
            }
        }
    }

    inner class EntertainmentHolder(view: View) : BaseHolder(view) {

        override fun bind(model: CallaRoItem) {
            val item = model as CallaRoItem.EventCellItem

            val cardCell = itemView.findViewById<CallaroSmallCardCellView>(R.id.callaroCardCell)
            // This local width shadows the adapter's width property; it is the SetWidthImage size
            // used to build the image URL.
            val width = SetWidthImage.SmallItem
            val url = width.buildUrl(item.modelEvent.eventImageURL)

            // The URL built above is shown in the card and also sent in GoDetailCallbackModel
            // together with the event's detail GUID and detail URL.
            cardCell.setData(
                item.modelEvent,
                url,
                callback = { _ ->
                    callback(
                        GoDetailCallbackModel(
                            item.modelEvent.entertainmentDetailGUID,
                            item.modelEvent.entertainmentDetailURL,
                            url
                        )
                    )
                }
            )
        }
    }

    inner class TitleSimpleHolder(view: View) : BaseHolder(view) {

        override fun bind(model: CallaRoItem) {
            val item = model as CallaRoItem.TitleSimpleItem

            itemView.findViewById<TextView>(R.id.title_simple_text).text = item.title
        }
    }

    inner class CardCollectionHolder(view: View) : BaseHolder(view) {
        private val binding = CallaroCardCollectionLayoutBinding.bind(view)

        override fun bind(model: CallaRoItem) {

            // CardCollectionSmallItem lays out its cards with PercentLayoutManager, and every
            // other model uses a plain horizontal LinearLayoutManager.
            binding.recyclerView.layoutManager = if (model is CallaRoItem.CardCollectionSmallItem) {
                val divider =
                    PercentLayoutManager(binding.recyclerView.context)
                divider
            } else {
                LinearLayoutManager(
                    binding.recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            // A new CardCollectionAdapter is created on each bind and given the whole model. Its
            // callback is set to the adapter's current callback, so events from the cards go out
            // through the same path as the other holders.
            binding.recyclerView.let {
                it.adapter = CardCollectionAdapter(it.context)
                (it.adapter as CardCollectionAdapter).updateItems(model)
                (it.adapter as CardCollectionAdapter).callback = callback
                // Attaching the shared pool lets card views recycled from one carousel be reused
                // by another.
                it.setRecycledViewPool(viewPool)
            }
        }
    }
}

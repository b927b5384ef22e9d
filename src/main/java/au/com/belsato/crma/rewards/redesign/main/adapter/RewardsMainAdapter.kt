/*
 * Feeds the rewards main screen's RecyclerView from a list of MainListItem values, and each kind
 * of item is shown by its own view holder. getItemViewType turns an item's subtype into an
 * ItemType ordinal. onCreateViewHolder turns that ordinal back into an ItemType, inflates a
 * binding and builds the matching holder. onBindViewHolder picks a branch by holder class and
 * casts the item at the same position to the type that holder expects, so the three methods must
 * stay in step whenever an item kind is added. updateItems swaps in a new list and lets DiffUtil
 * send the row changes.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.model2.EntertainmentItem
import app.rewards.viewholders.LocationRequestViewHolder
import app.rewards.viewholders.RewardsOffersViewHolder
import app.rewards.viewholders.RewardsPointsViewHolder
import app.rewards.viewholders.RewardsRibbonViewHolder
import app.rewards.viewholders.VipRewardsViewHolder

import au.com.belsato.crma.databinding.AnnouncementBannerViewBinding
import au.com.belsato.crma.databinding.LocationRequestViewHolderBinding
import au.com.belsato.crma.databinding.PasBannerRewardsBinding
import au.com.belsato.crma.databinding.RewardsGamingOffersCarouselHolderBinding
import au.com.belsato.crma.databinding.TempRewardsMainErrorPartialViewBinding
import au.com.belsato.crma.databinding.TempRewardsMainErrorViewBinding
import au.com.belsato.crma.databinding.TempRewardsMainLoadCardViewBinding
import au.com.belsato.crma.databinding.TempRewardsMainOfferViewBinding
import au.com.belsato.crma.databinding.TempRewardsMainPointsCreditViewBinding
import au.com.belsato.crma.databinding.TempRewardsMainRewardsViewNewBinding
import au.com.belsato.crma.databinding.TempRewardsMainTiesViewBinding
import au.com.belsato.crma.databinding.TempRewardsMainVipViewBinding
import au.com.belsato.crma.databinding.ViewRewardsMainMileRixBinding
import au.com.belsato.crma.databinding.ViewRewardsMainUserRibbonBinding
import au.com.belsato.crma.databinding.ViewRewardsPointsItemStructuredBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.rewards.redesign.main.RewardsAction
import au.com.belsato.crma.rewards.redesign.main.RewardsOffersCaller
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.BenefitHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.ErrorHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.MileRixHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.LifestyleCarouselHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.LocationRequestHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.LocationUnknownHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.PartialErrorHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.PasBannerHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.PointAndCreditHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.RewardHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.RewardsAnnouncementHolder

import logging.Logger

/**
 * The three constructor callbacks are handed to holders when they are created, so each holder
 * keeps the callback this adapter was built with; the click handlers below are instead passed on
 * every bind.
 */
class RewardsMainAdapter(
    private val onRequestLocationPermission: () -> Unit,
    private val onSeeAllCallback: (String, List<EntertainmentItem>, RewardsOffersCaller) -> Unit,
    private val onCheckLocation: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     *  The enum  will map the with the viewType int value and return int value position of the
     *  enum.
     */
    private enum class ItemType {
        ITEM_USER_CARD,
        ITEM_ERROR,
        ITEM_ERROR_PARTIAL,
        ITEM_VIP,
        ITEM_POINTS_CREDIT,
        ITEM_REWARD,
        ITEM_OFFER,
        ITEM_BENEFIT,
        ITEM_LOAD,
        ITEM_ANNOUNCEMENT,
        ITEM_PAS_BANNER,
        /**
         * Chosen for CommonItemBase items that match no earlier branch in getItemViewType.
         */
        ITEM_STRUCTURED,
        /**
         * Assigned to MileRixItem rows and built as a MileRixHolder.
         */
        ITEM_IDV_REFRESH,
        LOCATION_REQUEST,
        LOCATION_UNKNOWN,
        GAMING_OFFERS_UNAVAILABLE,
        GAMING_OFFERS,
        LIFESTYLE_OFFERS
    }

    /**
     * Reset to false by updateItems whenever a new list arrives.
     */
    private var announcementExpanded = false
    /**
     * A no-op until setOnClickItem runs; the value is read at bind time, so rows bound before the
     * setter runs receive the earlier handler.
     */
    private var onClickItem: (RewardsAction) -> Unit = {}
    /**
     * Nullable, and passed as is to the offer and carousel holders, which receive null if
     * setOnClickOffer(null) was called.
     */
    private var onClickOffer: ((EntertainmentItem) -> Unit)? = {}
    /**
     * Replaced as a whole by updateItems rather than edited in place; every position lookup below
     * indexes this list.
     */
    private var items: MutableList<MainListItem> = mutableListOf()

    fun setOnClickItem(onClickItem: (RewardsAction) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickOffer(onClickOffer: ((EntertainmentItem) -> Unit)?) {
        this.onClickOffer = onClickOffer
    }

    /**
     * This will update the items and reload the recyclerview data.
     */
    fun updateItems(newItems: List<MainListItem>) {
        this.announcementExpanded = false

        // The diff is computed against the current list before it is replaced; assigning first
        // would compare the new list with itself and dispatch no changes. DiffUtil.calculateDiff
        // runs on the calling thread, so a long list costs time there.
        val diffResult = DiffUtil.calculateDiff(MainItemDiffCallback(this.items, newItems))

        // toMutableList builds a new list, so later changes to the caller's list do not alter what
        // the adapter reports.
        this.items = newItems.toMutableList()

        // Dispatched after the assignment so that, when RecyclerView reacts to the notifications,
        // getItemCount and getItemViewType already describe the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The empty branch yields 0, the same as items.size, so the count is always the list size.
     */
    override fun getItemCount(): Int = when {
        items.isEmpty() -> 0
        else -> items.size
    }

    /**
     * The is checks run in order, so an item reaches the CommonItemBase branch only if no earlier
     * subtype matched. Such an item becomes ITEM_STRUCTURED and gets a RewardsPointsViewHolder,
     * whose bind branch then casts it to StructuredItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MainListItem.UserCardItem -> ItemType.ITEM_USER_CARD.ordinal
            is MainListItem.ErrorItem -> ItemType.ITEM_ERROR.ordinal
            is MainListItem.PartialErrorItem -> ItemType.ITEM_ERROR_PARTIAL.ordinal
            is MainListItem.VipItem -> ItemType.ITEM_VIP.ordinal
            is MainListItem.ScoringIndicators -> ItemType.ITEM_POINTS_CREDIT.ordinal
            is MainListItem.RewardsItem -> ItemType.ITEM_REWARD.ordinal
            is MainListItem.OffersItem -> ItemType.ITEM_OFFER.ordinal
            is MainListItem.BenefitsItem -> ItemType.ITEM_BENEFIT.ordinal
            is MainListItem.PlaceholderItem -> ItemType.ITEM_LOAD.ordinal
            is MainListItem.AnnouncementItem -> ItemType.ITEM_ANNOUNCEMENT.ordinal
            is MainListItem.PasBannerItem -> ItemType.ITEM_PAS_BANNER.ordinal
            is MainListItem.MileRixItem -> ItemType.ITEM_IDV_REFRESH.ordinal
            is MainListItem.LocationRequest -> ItemType.LOCATION_REQUEST.ordinal
            is MainListItem.LocationUnknown -> ItemType.LOCATION_UNKNOWN.ordinal
            is MainListItem.GamingOffersUnavailable -> ItemType.GAMING_OFFERS_UNAVAILABLE.ordinal
            is MainListItem.GamingOffers -> ItemType.GAMING_OFFERS.ordinal
            is MainListItem.LifestyleOffers -> ItemType.LIFESTYLE_OFFERS.ordinal
            is MainListItem.CommonItemBase -> ItemType.ITEM_STRUCTURED.ordinal
        }
    }

    /**
     * The "bindView" will typecast the holder element to the associate viewholder and then it will
     * bind the dataModel on the associate view holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The item comes from the same position that produced the holder's view type, which is why
        // each cast below matches the holder that onCreateViewHolder built; an item of another
        // type would throw ClassCastException.
        val item = items[position]

        // Dispatch is by holder class. PointAndCreditHolder and BenefitHolder take the whole item
        // uncast. LoadCardHolder has no branch, so placeholder rows fall through to the log call
        // at the end.
        when (holder) {
            is RewardsRibbonViewHolder -> holder.bind((item as MainListItem.UserCardItem).model)
            is ErrorHolder -> holder.bind((item as MainListItem.ErrorItem).model, onClickItem)
            is PartialErrorHolder -> holder.bind(
                (item as MainListItem.PartialErrorItem).model,
                onClickItem
            )

            is VipRewardsViewHolder -> holder.bind((item as MainListItem.VipItem).model)
            is PointAndCreditHolder -> holder.bind(item, onClickItem)
            is RewardHolder -> holder.bind((item as MainListItem.RewardsItem).model, onClickItem)
            is RewardsOffersViewHolder -> holder.bind(item as MainListItem.OffersItem, onClickOffer)
            is BenefitHolder -> holder.bind(onClickItem, item)
            is PasBannerHolder -> holder.bind(item as MainListItem.PasBannerItem, onClickItem)
            is RewardsAnnouncementHolder -> holder.bind(
                (item as MainListItem.AnnouncementItem).model,
                onClickItem
            )

            is RewardsPointsViewHolder -> {
                // The structured view is bound without a model.
                item as MainListItem.StructuredItem
                // The cast on the line above works only as a check: it throws if the item is not a
                // StructuredItem, and its result is discarded.
                holder.bind(null, onClickItem)
            }

            is MileRixHolder -> holder.bind((item as MainListItem.MileRixItem).model, onClickItem)
            is LocationRequestHolder -> holder.bind(item as MainListItem.LocationRequest)
            is LocationUnknownHolder -> holder.bind(item as MainListItem.LocationUnknown)
            is LocationRequestViewHolder -> holder.bind(item as MainListItem.GamingOffersUnavailable)
            is LifestyleCarouselHolder -> {
                // Gaming and lifestyle carousels share this holder class, so the item's type
                // decides the branch. Both calls read same-named properties of different
                // smart-cast types, and any other item type binds nothing.
                if (item is MainListItem.GamingOffers) {
                    holder.bind(item.title, item.offers, onClickOffer)
                }else if (item is MainListItem.LifestyleOffers) {
                    holder.bind(item.title, item.offers, onClickOffer)
                }
            }

            else -> Logger.log("Missed bind for holder -> " + holder.javaClass.simpleName)
        }
    }

    /**
     * We are matching the viewType int value on oder if the  ItemType enum.
     * The correct viewBinding will be created depending in viewType value from "getItemViewType".
     * @see enum ItemType and its int values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType only ever comes from getItemViewType, so indexing entries with it recovers the
        // same ItemType; a value outside the range would throw. The when has no else, so a new
        // enum entry needs a branch here.
        return when (ItemType.entries[viewType]) {

            ItemType.ITEM_USER_CARD -> RewardsRibbonViewHolder(
                parent.inflateAdapter(
                    ViewRewardsMainUserRibbonBinding::inflate
                )
            )

            ItemType.ITEM_ERROR -> ErrorHolder(
                parent.inflateAdapter(
                    TempRewardsMainErrorViewBinding::inflate
                )
            )

            ItemType.ITEM_ERROR_PARTIAL -> PartialErrorHolder(
                parent.inflateAdapter(
                    TempRewardsMainErrorPartialViewBinding::inflate
                )
            )

            ItemType.ITEM_VIP -> VipRewardsViewHolder(
                parent.inflateAdapter(
                    TempRewardsMainVipViewBinding::inflate
                )
            )

            ItemType.ITEM_POINTS_CREDIT -> PointAndCreditHolder(
                parent.inflateAdapter(
                    TempRewardsMainPointsCreditViewBinding::inflate
                )
            )

            ItemType.ITEM_REWARD -> RewardHolder(
                parent.inflateAdapter(
                    TempRewardsMainRewardsViewNewBinding::inflate
                )
            )

            ItemType.ITEM_OFFER -> RewardsOffersViewHolder(
                parent.inflateAdapter(
                    TempRewardsMainOfferViewBinding::inflate
                )
            )

            ItemType.ITEM_BENEFIT -> BenefitHolder(
                parent.inflateAdapter(
                    TempRewardsMainTiesViewBinding::inflate
                )
            )

            ItemType.ITEM_LOAD -> LoadCardHolder(
                parent.inflateAdapter(
                    TempRewardsMainLoadCardViewBinding::inflate
                )
            )

            ItemType.ITEM_ANNOUNCEMENT -> RewardsAnnouncementHolder(
                parent.inflateAdapter(
                    AnnouncementBannerViewBinding::inflate
                )
            )

            ItemType.ITEM_PAS_BANNER -> PasBannerHolder(
                parent.inflateAdapter(
                    PasBannerRewardsBinding::inflate
                )
            )

            // Structured rows get RewardsPointsViewHolder, which onBindViewHolder binds with a
            // null model.
            ItemType.ITEM_STRUCTURED -> RewardsPointsViewHolder(
                parent.inflateAdapter(
                    ViewRewardsPointsItemStructuredBinding::inflate
                )
            )

            ItemType.ITEM_IDV_REFRESH -> MileRixHolder(
                parent.inflateAdapter(
                    ViewRewardsMainMileRixBinding::inflate
                )
            )
            // This branch and the next two inflate the same layout binding but build different
            // holders; only the first two receive a constructor callback.
            ItemType.LOCATION_REQUEST -> LocationRequestHolder(
                parent.inflateAdapter(LocationRequestViewHolderBinding::inflate),
                onRequestLocationPermission
            )
            ItemType.LOCATION_UNKNOWN -> LocationUnknownHolder(
                parent.inflateAdapter(LocationRequestViewHolderBinding::inflate),
                onCheckLocation
            )
            ItemType.GAMING_OFFERS_UNAVAILABLE -> LocationRequestViewHolder(
                parent.inflateAdapter(LocationRequestViewHolderBinding::inflate)
            )
            // The gaming and lifestyle carousels use the same holder class and layout and differ
            // only in the RewardsOffersCaller fixed at construction. RecyclerView reuses holders
            // only within one view type, so a holder tagged GamingOffers is never rebound to a
            // LifestyleOffers item.
            ItemType.GAMING_OFFERS -> LifestyleCarouselHolder(
                parent.inflateAdapter(RewardsGamingOffersCarouselHolderBinding::inflate),
                onSeeAllCallback,
                RewardsOffersCaller.GamingOffers
            )
            ItemType.LIFESTYLE_OFFERS -> LifestyleCarouselHolder(
                parent.inflateAdapter(RewardsGamingOffersCarouselHolderBinding::inflate),
                onSeeAllCallback,
                RewardsOffersCaller.LifestyleOffers
            )
        }
    }

    /**
     * Holds the inflated placeholder layout and has no bind method, and onBindViewHolder has no
     * branch for it.
     */
    class LoadCardHolder(private val binding: TempRewardsMainLoadCardViewBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}

/*
 * Defines the closed set of row kinds on the rewards main screen, each wrapping the data one row
 * shows. The diff callback treats the subtype as a row's identity and its fields as its contents.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter

import au.com.belsato.crma.feature.announcement.banner.AnnouncementItemModel
import app.model2.EntertainmentItem
import app.rewards.model.MemberRibbonModel
import app.rewards.model.RewardsMileRixModel
import app.rewards.model.UserErrorModel
import app.rewards.model.UserPointsModel
import app.rewards.model.UserRewardsBadgeModel
import app.rewards.model.UserVipModel
import app.rewards.statuscredit.StatusCreditIndicatorViewModel
import rewards.model.MemberOfferViewModel

sealed class MainListItem {

    data class UserCardItem(val model: MemberRibbonModel) : MainListItem()
    data class RewardsItem(val model: UserRewardsBadgeModel) : MainListItem()
    /**
     * Because unreadMessage is var and part of equals, an instance shared by the old and new lists
     * carries any mutation into both. The diff then sees no change.
     */
    data class PasBannerItem(val title: String, var unreadMessage: String) : MainListItem()
    data class ErrorItem(val model: UserErrorModel) : MainListItem()
    data class PartialErrorItem(val model: UserErrorModel) : MainListItem()
    data class VipItem(val model: UserVipModel) : MainListItem()

    /**
     * Either side may be null, and the diff compares only one text field from each.
     */
    data class ScoringIndicators(
        val point: UserPointsModel?,
        val credits: StatusCreditIndicatorViewModel?
    ) : MainListItem()

    /**
     * GamingOffers and LifestyleOffers have the same shape but are separate classes, so the diff
     * never pairs one with the other.
     */
    data class GamingOffers(val title: String, val offers: List<EntertainmentItem>) : MainListItem()
    data class LifestyleOffers(val title: String, val offers: List<EntertainmentItem>) : MainListItem()
    data class MileRixItem(val model: RewardsMileRixModel) : MainListItem()

    object PlaceholderItem : MainListItem()
    data object LocationRequest : MainListItem()
    data object LocationUnknown : MainListItem()

    /**
     * It is abstract and extends MainListItem, so StructuredItem is still matched by its own
     * class.
     */
    abstract class CommonItemBase: MainListItem()
    /**
     * A structured content row; the dashboard does not build one yet.
     */
    data object StructuredItem : CommonItemBase()
    data class AnnouncementItem(val model: AnnouncementItemModel) : MainListItem()
    data class OffersItem(val model: MemberOfferViewModel, val headerText: String) : MainListItem()
    /**
     * model is Any?, so its equality rests on whatever runtime type it holds. The diff has no
     * branch for this row, so it is always reported changed.
     */
    data class BenefitsItem(val model: Any?, val homeProperty: String, val headerText: String) : MainListItem()
    data object GamingOffersUnavailable : MainListItem()
}

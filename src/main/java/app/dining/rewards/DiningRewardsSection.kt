package app.dining.rewards

import app.content.model.PrivilegesContentModel
import app.details.BottomTextItem
import app.details.RewardAvailableViewModel
import app.details.RewardEligibleViewModel
import app.details.RewardsFormatter
import app.util.stripHtml
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.utility.DateHelper
import rewards.model.RewardAvailableItem
import rewards.model.RewardsModelContainer

abstract class DiningRewardsSection(
    private val diningContainer: RewardsModelContainer?
) {

    private val earningLimitReached: Boolean = diningContainer?.isEarningLimitReached() ?: false

    protected fun getDiningContainer(): RewardsModelContainer? = diningContainer

    private val _sumBalanceText: String? = diningContainer?.getAvailable()?.let {
        RewardsFormatter.formatTotal(it)
    }?.let {
        ContentKey.DiningRewardEarnedTotalCredit.getLocalizedContent().replace("{TotalDiningCredit}", "$$it")
    }

    protected fun getSumBalanceText(): String? = _sumBalanceText

    abstract fun getStatusText(): String?

    abstract fun getSubheaderText(): String?

    abstract fun canEarn(): Boolean

    abstract fun getTermsText(): String?

    abstract fun getAvailableCell(): RewardAvailableViewModel?

    abstract fun getEligibleCell(): RewardEligibleViewModel?

    abstract fun getBalanceText(): String?

    abstract fun getEarnedMaxText(): String?

    abstract fun getPointsSections(): List<BottomTextItem>

    protected fun isEarningLimitReached(): Boolean = earningLimitReached

    abstract fun hasDiningData(): Boolean

    protected fun resolveStatus(): String? {
        return when {
            isEarningLimitReached() -> "earned_max"
            hasDiningData() -> if (hasDiningRewards()) "earned" else "notearned"
            !hasDiningData() -> "earned_with_no_gfac"
            else -> null
        }
    }

    private fun hasDiningRewards(): Boolean {
        return !diningContainer?.getAvailable().isNullOrEmpty()
    }

    protected fun createPointsSections(
        privilegeContent: PrivilegesContentModel.PrivilegeContent? = diningContainer?.getPrivilegeContent(),
        preferPasIn: Boolean = AppCoordinator.getInstance().getSession().isPasIn()
    ): List<BottomTextItem> {
        val howToEarn = if (preferPasIn && !privilegeContent?.getHowToEarnPASIn().isNullOrEmpty()) {
            privilegeContent?.getHowToEarnPASIn()
        } else {
            privilegeContent?.getHowToEarnPASOut()?.let { RewardsFormatter.emptyToNull(it) }
        }
        val redeem = privilegeContent?.getRedeemContent()?.let {
            RewardsFormatter.emptyToNull(it)
        }
        val tnc = privilegeContent?.getTNCContent()?.let {
            RewardsFormatter.emptyToNull(it)
        }

        return listOfNotNull(
            createPointsRow(ContentKey.PointsSectionHeaderHowToEarn.getLocalizedContent(), howToEarn?.let { stripHtml(it) }),
            createPointsRow(ContentKey.PointsSectionHeaderRedeem.getLocalizedContent(), redeem?.let { stripHtml(it) }),
            createPointsRow(ContentKey.PointsSectionHeaderTNC.getLocalizedContent(), tnc?.let { stripHtml(it) })
        )
    }

    private fun createPointsRow(title: String, body: String?): BottomTextItem? =
        if (body.isNullOrBlank()) null else BottomTextItem(title, body)

    protected fun buildAvailableCell(
        list: List<RewardAvailableItem>? = diningContainer?.getAvailable()
    ): RewardAvailableViewModel? {
        val tiles = list
            ?.map {
                val priceString = RewardsFormatter.formatAmount(it)
                val expiryUnformatted = it.getExpiryDate()
                val expiryRaw = expiryUnformatted?.let { d -> DateHelper.formatShortDate(d) }
                val pastOffset = it.isDateAfterOffset()
                val expiryLabel = if (expiryRaw != null && !pastOffset) {
                    ContentKey.DiningRewardExpiresLabelDining.getLocalizedContent()
                } else {
                    ""
                }
                val expiryText = if (expiryRaw != null && !pastOffset) expiryRaw else ""
                RewardAvailableViewModel.DiningRewardItem(
                    rewardPointText = priceString + " " + ContentKey.DiningRewardBalanceLabel.getLocalizedContent(),
                    expiryTextLabel = expiryLabel,
                    expiryText = expiryText,
                    dateAddedToday = DateHelper.isToday(it.getIssuedDate())
                )
            }
            ?.takeIf { it.isNotEmpty() }
            ?: return null

        return RewardAvailableViewModel(
            title = ContentKey.DiningRewardEarnedSectionHeaderDining.getLocalizedContent(),
            diningRewardItem = tiles
        )
    }

    protected fun createEligibleCell(
        list: List<RewardAvailableItem>? = diningContainer?.getEligible(),
        hidden: Boolean = canEarn()
    ): RewardEligibleViewModel? =
        if (hidden) null else RewardEligibleViewModel(list)

    protected fun earnedMaxText(
        limitReached: Boolean = isEarningLimitReached()
    ): String? =
        if (limitReached) ContentKey.DiningRewardEarnedMaximum.getLocalizedContent() else null

    fun anyTrue(vararg value: Boolean): Boolean =
        value.any { it }

    companion object Factory {
        fun create(property: PropertyEnvironment.Location, diningContainer: RewardsModelContainer): DiningRewardsSection {
            return when (property) {
                PropertyEnvironment.Location.sydney -> SydneyDiningRewards(diningContainer)
                else -> DefaultDiningRewards(diningContainer)
            }
        }
    }
}

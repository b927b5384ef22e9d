/*
 * Holds the shared logic for a dining rewards card: it keeps a RewardsModelContainer and offers
 * protected builders that subclasses wire into the abstract getters. The Factory returns the
 * Sydney subclass for that location and the default subclass for any other. resolveStatus and
 * createEligibleCell call back into the subclass's hasDiningData and canEarn each time they run,
 * so status and eligible-cell visibility depend on those overrides.
 */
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
import rewards.model.RewardEligibleItem
import rewards.model.RewardsModelContainer

abstract class DiningRewardsSection(
    private val diningContainer: RewardsModelContainer?
) {

    /**
     * A null container counts as not reached.
     */
    private val earningLimitReached: Boolean = diningContainer?.earningLimitReached ?: false

    protected fun getDiningContainer(): RewardsModelContainer? = diningContainer

    /**
     * This is computed once at construction. It is null when the container or its available list
     * is null. Otherwise the formatted total replaces {TotalDiningCredit} with a dollar sign in
     * front, so a total formatted as 25 becomes $25.
     */
    private val _sumBalanceText: String? = diningContainer?.available?.let {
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

    /**
     * Checks run in order. A reached limit always gives earned_max. Otherwise, with dining data,
     * available rewards give earned and none give notearned. Without dining data the result is
     * earned_with_no_gfac.
     */
    protected fun resolveStatus(): String? {
        return when {
            isEarningLimitReached() -> "earned_max"
            hasDiningData() -> if (hasDiningRewards()) "earned" else "notearned"
            !hasDiningData() -> "earned_with_no_gfac"
            else -> null
        }
    }

    /**
     * This is true only when the available list is non-null and has at least one item.
     */
    private fun hasDiningRewards(): Boolean {
        return !diningContainer?.available.isNullOrEmpty()
    }

    /**
     * The enrolled how-to-earn text is used only when preferPasIn holds and that text is
     * non-empty; otherwise the non-enrolled text passes through emptyToNull. The result holds zero
     * to three rows, always in the order how to earn, redeem, terms.
     */
    protected fun createPointsSections(
        privilegeContent: PrivilegesContentModel.PrivilegeContent? = diningContainer?.privilegeContent,
        preferPasIn: Boolean = AppCoordinator.getInstance().getSession().isEnrolled()
    ): List<BottomTextItem> {
        val howToEarn = if (preferPasIn && !privilegeContent?.howToEarnPASIn.isNullOrEmpty()) {
            privilegeContent?.howToEarnPASIn
        } else {
            privilegeContent?.howToEarnPASOut?.let { RewardsFormatter.emptyToNull(it) }
        }
        val redeem = privilegeContent?.redeemContent?.let {
            RewardsFormatter.emptyToNull(it)
        }
        val tnc = privilegeContent?.tNCContent?.let {
            RewardsFormatter.emptyToNull(it)
        }

        return listOfNotNull(
            createPointsRow(ContentKey.PointsSectionHeaderHowToEarn.getLocalizedContent(), howToEarn?.let { it.stripHtml() }),
            createPointsRow(ContentKey.PointsSectionHeaderRedeem.getLocalizedContent(), redeem?.let { it.stripHtml() }),
            createPointsRow(ContentKey.PointsSectionHeaderTNC.getLocalizedContent(), tnc?.let { it.stripHtml() })
        )
    }

    /**
     * The body has already had its HTML stripped by this point. A body that was only markup or
     * whitespace therefore produces no row.
     */
    private fun createPointsRow(title: String, body: String?): BottomTextItem? =
        if (body.isNullOrBlank()) null else BottomTextItem(title, body)

    /**
     * Maps each available reward to one tile. It returns null when the list is null or maps to no
     * tiles, so no empty section is shown.
     */
    protected fun buildAvailableCell(
        list: List<RewardAvailableItem>? = diningContainer?.available
    ): RewardAvailableViewModel? {
        val tiles = list
            ?.map {
                val priceString = RewardsFormatter.formatAmount(it)
                val expiryUnformatted = it.expiryDate
                val expiryRaw = expiryUnformatted?.let { d -> DateHelper.formatShortDate(d) }
                val pastOffset = it.isDateAfterOffset
                // The label and date appear only when an expiry date exists and isDateAfterOffset
                // is false. In every other case both are empty strings, not null.
                val expiryLabel = if (expiryRaw != null && !pastOffset) {
                    ContentKey.DiningRewardExpiresLabelDining.getLocalizedContent()
                } else {
                    ""
                }
                val expiryText = if (expiryRaw != null && !pastOffset) expiryRaw else ""
                // The point text is the formatted amount, a space, then the localized balance
                // label.
                RewardAvailableViewModel.DiningRewardItem(
                    rewardPointText = priceString + " " + ContentKey.DiningRewardBalanceLabel.getLocalizedContent(),
                    expiryTextLabel = expiryLabel,
                    expiryText = expiryText,
                    dateAddedToday = DateHelper.isToday(it.issuedDate)
                )
            }
            ?.takeIf { it.isNotEmpty() }
            ?: return null

        return RewardAvailableViewModel(
            heading = ContentKey.DiningRewardEarnedSectionHeaderDining.getLocalizedContent(),
            earned = tiles
        )
    }

    /**
     * When hidden is true no cell is returned. Otherwise the view model wraps the eligible list,
     * which may itself be null.
     */
    protected fun createEligibleCell(
        list: List<RewardEligibleItem>? = diningContainer?.eligible,
        hidden: Boolean = canEarn()
    ): RewardEligibleViewModel? =
        if (hidden) null else RewardEligibleViewModel(list)

    protected fun earnedMaxText(
        limitReached: Boolean = isEarningLimitReached()
    ): String? =
        if (limitReached) ContentKey.DiningRewardEarnedMaximum.getLocalizedContent() else null

    /**
     * Returns true if at least one argument is true, and false when none are passed.
     */
    fun anyTrue(vararg value: Boolean): Boolean =
        value.any { it }

    companion object Factory {
        /**
         * Only the sydney location gets SydneyDiningRewards.
         */
        fun create(property: PropertyEnvironment.Location, diningContainer: RewardsModelContainer): DiningRewardsSection {
            return when (property) {
                PropertyEnvironment.Location.sydney -> SydneyDiningRewards(diningContainer)
                else -> DefaultDiningRewards(diningContainer)
            }
        }
    }
}

/*
 * Supplies the dining rewards card for every location except Sydney. Most getters hand off to the
 * shared builders in DiningRewardsSection. The session's enrolment state, read once at
 * construction, picks between two subheader texts.
 */
package app.dining.rewards

import app.details.BottomTextItem
import app.details.RewardAvailableViewModel
import app.details.RewardEligibleViewModel
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import rewards.model.RewardsModelContainer
import rewards.model.VipPropertyHelper

class DefaultDiningRewards(diningContainer: RewardsModelContainer) : DiningRewardsSection(diningContainer) {

    /**
     * This is read only when the object is built, so a later change in enrolment does not change
     * the subheader for this instance.
     */
    private val isRestricted = !AppCoordinator.getInstance().getSession().isEnrolled()

    override fun getStatusText(): String? = resolveStatus()

    override fun getSubheaderText(): String? =
        if (isRestricted)
            ContentKey.RewardsSubheaderDiningNoGaming.getLocalizedContent()
        else
            ContentKey.RewardsSubheaderDining.getLocalizedContent()

    /**
     * This is true when the member is VIP at the current location or the earning limit is reached.
     * The base createEligibleCell uses this result as its hidden flag.
     */
    override fun canEarn(): Boolean =
        anyTrue(VipPropertyHelper.isVipAtCurrentLocation(), isEarningLimitReached())

    override fun getTermsText(): String? = null

    override fun getAvailableCell(): RewardAvailableViewModel? = buildAvailableCell()

    override fun getEligibleCell(): RewardEligibleViewModel? = createEligibleCell()

    override fun getBalanceText(): String? = getSumBalanceText()

    override fun getEarnedMaxText(): String? = earnedMaxText()

    override fun getPointsSections(): List<BottomTextItem> = createPointsSections()

    /**
     * resolveStatus calls this. With no eligible items, the status is earned_with_no_gfac unless
     * the earning limit is reached.
     */
    override fun hasDiningData(): Boolean {
        return !getDiningContainer()?.eligible.isNullOrEmpty()
    }

}

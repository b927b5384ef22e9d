/*
 * Builds the Sydney dining rewards card. The container's eligibility status and available list
 * choose one of three EligibilityRules objects, which adjust the base-class results for earning,
 * subheader, balance and earned-max text. A new rules object is built on every getter call, not
 * cached.
 */
package app.dining.rewards

import app.content.model.PrivilegesContentModel
import app.details.BottomTextItem
import app.details.RewardAvailableViewModel
import app.details.RewardEligibleViewModel
import app.util.stripHtml
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.EligibilityStatus
import rewards.model.RewardsModelContainer
import rewards.model.VipPropertyHelper

class SydneyDiningRewards(diningContainer: RewardsModelContainer) : DiningRewardsSection(diningContainer) {

    // Picks the display rules from the eligibility status and whether any rewards are available
    private fun resolveRules(): EligibilityRules =
        if (getDiningContainer()?.eligibilityStatus == EligibilityStatus.ELIGIBLE) {
            if (!getDiningContainer()?.available.isNullOrEmpty()) {
                DefaultRules()
            } else {
                NoBalanceRules()
            }
        } else {
            IneligibleRules()
        }

    override fun getStatusText(): String? = resolveStatus()

    /**
     * Under IneligibleRules this is always true, so createEligibleCell hides the eligible cell.
     * Under the other rules it is true for VIP at the current location or a reached limit.
     */
    override fun canEarn(): Boolean =
        resolveRules().filterEnabled(
            anyTrue(VipPropertyHelper.isVipAtCurrentLocation(), isEarningLimitReached())
        )

    /**
     * No rules subclass overrides formatAmount, so the subheader is always the privilege
     * description with HTML stripped, or null.
     */
    override fun getSubheaderText(): String? {
        val rules = resolveRules()
        return rules.formatAmount(getDiningContainer()?.privilegeContent)
    }

    override fun getTermsText(): String? = null

    override fun getAvailableCell(): RewardAvailableViewModel? = buildAvailableCell()

    override fun getEligibleCell(): RewardEligibleViewModel? = createEligibleCell()

    /**
     * NoBalanceRules turns the balance text into null; the other rules pass it through unchanged.
     */
    override fun getBalanceText(): String? =
        resolveRules().decorateBalance(getSumBalanceText())

    /**
     * For an ineligible member the not-eligible message replaces this text even when the limit is
     * not reached and the base text is null.
     */
    override fun getEarnedMaxText(): String? {
        val base = earnedMaxText()
        return resolveRules().decorateSubheader(base)
    }

    override fun getPointsSections(): List<BottomTextItem> = createPointsSections()

    /**
     * Here dining data means status ELIGIBLE. resolveStatus then gives earned with available
     * rewards, notearned without, and earned_with_no_gfac when not eligible, unless the limit is
     * reached.
     */
    override fun hasDiningData(): Boolean {
        return getDiningContainer()?.eligibilityStatus == EligibilityStatus.ELIGIBLE
    }

    /**
     * Each hook takes the value the base class computed and returns the value to show.
     */
    interface EligibilityRules {
        fun filterEnabled(isEnabled: Boolean): Boolean
        fun formatAmount(privilegeContent: PrivilegesContentModel.PrivilegeContent?): String?
        fun decorateSubheader(base: String?): String?
        fun decorateBalance(base: String?): String?
    }

    /**
     * Passes every value through unchanged and shows the description as the subheader. It is open
     * so the other two rules override only what differs.
     */
    open class DefaultRules : EligibilityRules {
        override fun filterEnabled(isEnabled: Boolean): Boolean = isEnabled

        override fun formatAmount(privilegeContent: PrivilegesContentModel.PrivilegeContent?): String? =
            privilegeContent?.description?.let { it.stripHtml() }

        override fun decorateSubheader(base: String?): String? = base

        override fun decorateBalance(base: String?): String? = base
    }

    /**
     * Used whenever the status is not ELIGIBLE.
     */
    class IneligibleRules : DefaultRules() {
        override fun filterEnabled(isEnabled: Boolean): Boolean = true
        override fun decorateSubheader(base: String?): String? =
            ContentKey.DiningRewardEarnedYouAreNotEligible.getLocalizedContent()
    }

    /**
     * Used when the member is eligible but has no available rewards.
     */
    class NoBalanceRules : DefaultRules() {
        override fun decorateBalance(base: String?): String? = null
    }
}

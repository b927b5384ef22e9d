package rewards.tier

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel
import au.com.belsato.crma.rewards.Tier

class TierTeaserText(
    /**
     * Member tier
     */
    private val userTier: Tier,

    /**
     * StatusCredit information for the member
     */
    private val statusCredit: RewardsPointsStatusCreditsModel.StatusCredit?,

    /**
     * Whether the user is logged in
     */
    private val isUserLogged: Boolean
) {
    /**
     * Builds the teaser text for the selected tier
     *
     * @param selectedTier - tier that the teaser text is built for
     *
     * @return - teaser text for the selected tier
     */
    fun getTeaserText(selectedTier: Tier): String {
        // Branch order matters. A logged-in member viewing their own tier gets the current-tier
        // text, even if that tier is black. When logged out, a matching tier falls through to the
        // later branches.
        return when {
            userTier == selectedTier && isUserLogged -> ContentKey.DraleTecTeaserCurrent.localizedContent
            selectedTier == Tier.black -> ContentKey.DraleTecTeaserBlackBenefitsRequiredSCs.localizedContent
            // With no status credit data, the teaser is empty.
            statusCredit != null -> buildRequiredCreditsText(selectedTier, statusCredit)
            else -> ""
        }
    }

    /**
     * If the next tier equals to the selected tier the required credits needed for the next tier will be displayed
     * otherwise the teaser text will stay empty
     */
    private fun buildRequiredCreditsText(tier: Tier, statusCredit: RewardsPointsStatusCreditsModel.StatusCredit): String {
        // This is true only when the selected tier is exactly one index above the member's tier.
        // For example, user index 1 and selected index 2 gives true, while selected index 3 gives
        // false.
        val isNextTier = (tier.index - 1) == userTier.index

        return if (isNextTier) {
            ContentKey.TierTeaserRequiredSCs.localizedContent.replace(
                "{RequiredStatusCredits}", statusCredit.creditsToAttainNextTier.toString(), ignoreCase = true
            )
        } else {
            ""
        }
    }
}

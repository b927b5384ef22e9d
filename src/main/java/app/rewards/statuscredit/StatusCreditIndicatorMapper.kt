/*
 * Turns one status-credit record from the rewards API into an indicator view model.
 * createViewModel first sets the default texts. It then picks one branch by checking, in order,
 * whether the next tier is locked, hidden, absent or pending an upgrade. Next it derives the tier
 * color and the bar range, and finally copies the private fields into a
 * NewStatusCreditIndicatorViewModel. Every call reassigns each field, so no value from an earlier
 * call leaks into a later result.
 */
package app.rewards.statuscredit

import app.util.formatThousands
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel
import au.com.belsato.crma.rewards.Tier
import tier.TierColor

class StatusCreditIndicatorMapper(
    override val statusCredit: RewardsPointsStatusCreditsModel.StatusCredit
) : StatusCreditIndicatorSource {

    private var earnedText: String? = null
    private var earnedBalance: Int? = null
    private var textTier: String? = null
    private var textTierThreshold: String? = null
    private var indicatorInsideNumber: String? = null
    private var indicatorInsideText: String? = null
    private var progressBarValue: Int = 0
    private var maxBarValue: Int = 0
    private var indicatorColor: Int = 0

    override fun createViewModel(): NewStatusCreditIndicatorViewModel {
        earnedText = ContentKey.RewardsYourSCEarned.localizedContent
        earnedBalance = statusCredit.currentCreditBalance

        // The "{NextTier}" placeholder is filled with the next tier's name, or removed when that
        // name is null; the branches below may still clear this text.
        textTier = ContentKey.RewardsYourSCAttainTier.localizedContent.replace(
            "{NextTier}",
            statusCredit.nextTier ?: ""
        )
        textTierThreshold = formatThousands(statusCredit.nextTierCreditThreshold)

        // A locked next tier takes precedence over the other cases. It hides the tier line and
        // threshold and shows the current tier's name inside the indicator, with the
        // "{CurrentTier}" placeholder removed.
        if (statusCredit.nextTierLocked) {
            textTier = null
            textTierThreshold = null
            indicatorInsideNumber = statusCredit.currentDraleTec?.displayName
            indicatorInsideText = ContentKey.RewardsYourSCTierLocked.localizedContent.replace(
                "{CurrentTier}",
                ""
            )
        } else {
            // A hidden tier keeps the tier text from above but replaces the numeric threshold with
            // the hidden-tier text.
            if (statusCredit.nextTierHidden) {
                textTierThreshold = ContentKey.RewardsYourSCTierHidden.localizedContent
                indicatorInsideNumber = statusCredit.currentDraleTec?.displayName ?: ""
                indicatorInsideText = ContentKey.RewardsYourSCEarned.localizedContent
            } else {
                // A null or empty next tier counts as the highest tier, so only the highest-tier
                // text is shown.
                if (statusCredit.nextTier.isNullOrEmpty()) {
                    textTier = null
                    textTierThreshold = null
                    indicatorInsideNumber = null
                    indicatorInsideText = ContentKey.RewardsYourSCHighestTier.localizedContent
                } else {
                    if (statusCredit.pendingTierUpgrade == true) {
                        indicatorInsideNumber = statusCredit.nextDraleTec?.displayName
                        indicatorInsideText = ContentKey.RewardsYourSCPendingUpgrade.localizedContent.replace(
                            "{NextTier}",
                            ""
                        )
                    } else {
                        // For example, 250 credits to go gives "250" with the plural text, 1 gives
                        // the singular text, and 0 or less gives the earned text. The number is
                        // shown separately, so the placeholder and its trailing space are removed.
                        indicatorInsideNumber = statusCredit.creditsToAttainNextTier.toString()
                        indicatorInsideText = if (statusCredit.creditsToAttainNextTier > 1) {
                            ContentKey.RewardsYourSCAttainCredits.localizedContent
                        } else if (statusCredit.creditsToAttainNextTier == 1) {
                            ContentKey.RewardsYourSCAttainCredit.localizedContent
                        } else {
                            ContentKey.RewardsYourSCEarned.localizedContent
                        }.replace("{CreditsToAttainNextTier} ", "")
                    }
                }
            }
        }

        // The color comes from the current tier when the next one is locked or hidden, and from
        // the next tier otherwise. A null tier falls back to black.
        val tier = if (statusCredit.nextTierLocked || statusCredit.nextTierHidden) {
            statusCredit.currentDraleTec
        } else {
            statusCredit.nextDraleTec
        } ?: Tier.black
        indicatorColor = TierColor(tier).getColor()

        val nextTier = statusCredit.nextTier
        // When no progress toward a next tier is shown, the bar is drawn full at 100 of 100.
        if (nextTier.isNullOrEmpty() ||
            statusCredit.nextTierHidden ||
            statusCredit.nextTierLocked
        ) {
            maxBarValue = 100
            progressBarValue = 100
        } else {
            maxBarValue = statusCredit.nextTierCreditThreshold
            // For example, a threshold of 1000 with 250 credits still needed gives a progress of
            // 750 out of 1000.
            progressBarValue = statusCredit.nextTierCreditThreshold - statusCredit.creditsToAttainNextTier
        }

        return NewStatusCreditIndicatorViewModel(
            earnedText,
            earnedBalance,
            textTier,
            textTierThreshold,
            indicatorInsideNumber,
            indicatorInsideText,
            progressBarValue,
            maxBarValue,
            indicatorColor,
            ContentKey.RewardsYourSCDaysRemaining.localizedContent,
            formatDaysRemaining(statusCredit.membershipCycleEndDate)
        )
    }
}

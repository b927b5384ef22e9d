/*
 * Builds the status-credit indicator view model from one StatusCredit record, filling in localized
 * labels, the tier colour, progress-bar bounds and the remaining-time text. createViewModel writes
 * each private field and then copies them into the result, so the fields hold the last model
 * built. A null or empty next tier switches to a full 100/100 bar with the highest-tier text and
 * no retain figures.
 */
package app.rewards.statuscredit

import app.util.formatThousands
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel
import au.com.belsato.crma.rewards.Tier
import tier.TierColor

class StatusCreditMapper(
    override val statusCredit: RewardsPointsStatusCreditsModel.StatusCredit,
) : StatusCreditIndicatorSource {

    /**
     * Scratch state that every createViewModel call overwrites before use.
     */
    private var earnedText: String? = null
    private var earnedBalance: Int? = null
    private var textTier: String? = null
    private var textTierThreshold: String? = null
    private var indicatorColor: Int = 0
    private var indicatorInsideNumber: String? = null
    private var indicatorInsideText: String? = null
    private var maxBarValue = 0
    private var progressBarValue = 0

    override fun createViewModel(): StatusCreditIndicatorViewModel {
        earnedText = ContentKey.RewardsYourSCEarned.localizedContent
        earnedBalance = statusCredit.currentCreditBalance
        textTier = ContentKey.RewardsYourSCRetainTier.localizedContent.replace("{CurrentTier}", statusCredit.currentTier)
        textTierThreshold =
            statusCredit.currentTierCreditThreshold.formatThousands()

        val nextTier = statusCredit.nextTier
        if (nextTier.isNullOrEmpty()) {
            textTier = null
            textTierThreshold = null
            indicatorInsideNumber = null
            indicatorInsideText = ContentKey.RewardsYourSCHighestTier.localizedContent
        } else {
            indicatorInsideNumber = statusCredit.creditsToRetainCurrentTier.toString()
            // Counts above 1 take the plural key, while 1, 0 or a negative count take the singular
            // one.
            val indicatorTextKey = if (statusCredit.creditsToRetainCurrentTier > 1) {
                ContentKey.RewardsYourSCRetainCredits
            } else {
                ContentKey.RewardsYourSCRetainCredit
            }

            // The placeholder and its trailing space are removed because the number is carried
            // separately in indicatorInsideNumber.
            indicatorInsideText =
                indicatorTextKey.localizedContent.replace("{CreditsToRetainCurrentTier} ", "")
        }

        // A null current tier falls back to Tier.black for the colour.
        indicatorColor = TierColor(statusCredit.currentDraleTec ?: Tier.black).color

        if (nextTier.isNullOrEmpty()) {
            maxBarValue = 100
            progressBarValue = 100
        } else {
            maxBarValue = statusCredit.currentTierCreditThreshold
            // The bar shows credits already earned toward the threshold, so a threshold of 300
            // with 120 still needed gives 180 of 300.
            progressBarValue = statusCredit.currentTierCreditThreshold - statusCredit.creditsToRetainCurrentTier
        }

        return StatusCreditIndicatorViewModel(
            earnedText = earnedText,
            earnedBalance = earnedBalance,
            textTier = textTier,
            textTierThreshold = textTierThreshold,
            indicatorInsideNumber = indicatorInsideNumber,
            indicatorInsideText = indicatorInsideText,
            progressBarValue = progressBarValue,
            maxBarValue = maxBarValue,
            indicatorColor = indicatorColor,
            endDateLabel = ContentKey.RewardsYourSCDaysRemaining.localizedContent,
            endDate =
                formatDaysRemaining(statusCredit.membershipCycleEndDate)
        )
    }
}

/*
 * Turns the status credit that the rewards provider has cached into the status credit screen's
 * model. fetchCredits reads the cached value, and buildCredits splits it into a tier indicator,
 * per-point-type rows and the tier and renewal labels. The result goes to the credits LiveData
 * that the screen observes, and a later call replaces it.
 */
package statuscredit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rewards.statuscredit.StatusCreditIndicatorMapper
import app.rewards.statuscredit.StatusCreditMapper
import app.rewards.statuscredit.StatusCreditViewModel
import app.rewards.statuscredit.StatusCreditsDateEndViewModel
import app.rewards.statuscredit.StatusCreditsLineIndicatorViewModel
import app.rewards.statuscredit.formatDate
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel
import au.com.belsato.crma.rewards.RewardsViewContract
import rewards.credits.PointsToNextCredit

/**
 * The status credit screen: built from the status credit the rewards dashboard last loaded, with
 * no request of its own. Without a status credit the screen gets null.
 */
class StatusCreditsViewModel : ViewModel() {

    /**
     * Fetched once, when the view model is built; fetchCredits reads rewardsStatus afresh on each
     * call, so calling it again picks up a newer load.
     */
    private val provider: RewardsViewContract = AppCoordinator.instance.rewardsProvider

    private val credits = MutableLiveData<StatusCreditViewModel?>()

    fun getCredits(): LiveData<StatusCreditViewModel?> = credits

    fun fetchCredits() {
        // Assigns value rather than posting it, so this must run on the main thread. A missing
        // rewardsStatus or statusCredit sets null, which replaces any earlier result.
        credits.value = provider.rewardsStatus?.statusCredit?.let { buildCredits(it) }
    }

    private fun buildCredits(statusCredit: RewardsPointsStatusCreditsModel.StatusCredit): StatusCreditViewModel {
        // The same indicator as the dashboard's: towards retaining the tier while credits are
        // still needed for it, otherwise towards the next tier.
        val indicatorMapper = if (statusCredit.creditsToRetainCurrentTier > 0) {
            // Taken while creditsToRetainCurrentTier is positive, for example 2.
            StatusCreditMapper(statusCredit)
        } else {
            // Taken when creditsToRetainCurrentTier is 0 or negative.
            StatusCreditIndicatorMapper(statusCredit)
        }
        // The tier label uses currentDraleTec's displayName when it is set, and otherwise falls
        // back to the raw currentTier string; isTierBenefitsCard is set to true on every call.
        return StatusCreditViewModel(
            headerSubtitle = ContentKey.RewardsYourSCDescription.localizedContent,
            creditIndicatorViewModel = indicatorMapper.createViewModel(),
            lineIndicatorViewModel = buildLineIndicators(statusCredit),
            statusCreditsDateEndViewModel = StatusCreditsDateEndViewModel(
                currentTierLabel = ContentKey.RewardsYourSCCurrentTier.localizedContent,
                currentTier = statusCredit.currentDraleTec?.displayName ?: statusCredit.currentTier,
                membeshipDateEndLabel = ContentKey.RewardsYourSCMembershipRenewal.localizedContent,
                membeshipDateEnd = formatDate(statusCredit.membershipCycleEndDate)
            ),
            isTierBenefitsCard = true
        )
    }

    /**
     * One row per point type of the next credit, casino (gaming) and lifestyle points named as
     * such.
     */
    private fun buildLineIndicators(
        statusCredit: RewardsPointsStatusCreditsModel.StatusCredit
    ): StatusCreditsLineIndicatorViewModel {
        val points = statusCredit.pointsToNextCredit
        // Every entry, Gaming and Lifestyle included, goes into indicators, so those two also
        // appear in their own fields. Each field takes the first entry whose pointType matches
        // exactly, and is null when none does.
        return StatusCreditsLineIndicatorViewModel(
            pointTitle = ContentKey.RewardsNextSCHeading.localizedContent,
            pointSubtitle = ContentKey.RewardsNextSCDescription.localizedContent,
            indicators = points.map { toRow(it) },
            gamingPointsToNextCreditViewModel = points.firstOrNull { it.pointType == "Gaming" }?.let { toRow(it) },
            lifeStylePointsToNextCreditViewModel = points.firstOrNull { it.pointType == "Lifestyle" }?.let { toRow(it) }
        )
    }

    /**
     * Any point type other than "Gaming" or "Lifestyle" keeps its raw pointType as the title;
     * requiredPoints and pointsRatio pass through unchanged.
     */
    private fun toRow(points: RewardsPointsStatusCreditsModel.StatusCredit.PointsToNextCredit) =
        PointsToNextCredit(
            title = when (points.pointType) {
                "Gaming" -> ContentKey.RewardsNextSCRemainingCasino.localizedContent
                "Lifestyle" -> ContentKey.RewardsNextSCRemainingLifestyle.localizedContent
                else -> points.pointType
            },
            pointType = points.pointType,
            requiredPoints = points.requiredPoints,
            pointsRatio = points.pointsRatio
        )
}

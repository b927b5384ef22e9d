package app.rewards.statuscredit

import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel

/**
 * Builds the status credit indicator of one status credit state: towards retaining the current
 * tier (StatusCreditMapper) or towards the next tier (StatusCreditIndicatorMapper).
 */
interface StatusCreditIndicatorSource {

    val statusCredit: RewardsPointsStatusCreditsModel.StatusCredit

    fun createViewModel(): StatusCreditIndicatorViewModel
}

/*
 * Converts an optional credits model into a points table cell view model. It returns null when
 * either the model or its rewards summary is missing. The premium flag is read from the app-wide
 * account manager at call time, so one entity can give different results after the account
 * changes.
 */
package rewards.model

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel
import app.nullcheck.PointsTableViewCellViewModel

/* Entity that represents the credits  */
data class PointsStatusEntity(private val model: RewardsPointsStatusCreditsModel?)
{

    fun toPointsStatus() : PointsTableViewCellViewModel?
    {
        model ?: return null

        val usesTierBenefits = AppCoordinator.instance.accountManager.isPremium
        val status = model.toRewardsSummary()

        status ?: return null

        return PointsTableViewCellViewModel(status.pointsEarnedToday,
                                            status.totalPoints,
                                            status.melbournePoints,
                                            status.perthPoints,
                                            status.dollarValue,
                                            usesTierBenefits,
                                            status.breakdownToday)
    }
}

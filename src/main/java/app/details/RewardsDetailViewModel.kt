/*
 * Everything the rewards detail screen shows; only titleReward is required, and every other
 * section may be null.
 */
package app.details

data class RewardsDetailViewModel(
    val titleReward: String,
    val subHeader: String?,
    val subSubHeader: String?,
    val totalCredit: String?,
    val availableViewModel: RewardAvailableViewModel?,
    val indicatorsViewModel: RewardEligibleViewModel?,
    val earnedMaximum: String?,
    val bottomText: List<BottomTextItem>?,
    val analytics: String?)

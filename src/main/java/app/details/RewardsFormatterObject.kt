package app.details

import rewards.model.RewardAvailableItem

/**
 * The reward amount helpers of RewardsFormatter.kt in the call form the dining sections use
 * (`RewardsFormatter.formatTotal(list)`).
 */
object RewardsFormatter {

    fun formatTotal(availableList: List<RewardAvailableItem>?): String? = app.details.formatTotal(availableList)

    fun formatAmount(item: RewardAvailableItem?): String = app.details.formatAmount(item)

    fun emptyToNull(value: String): String? = value.emptyToNull()
}

/*
 * Wraps a nullable list of RewardEligibleItem entries for display.
 */
package app.details

import rewards.model.RewardEligibleItem

data class RewardEligibleViewModel(val indicatorList: List<RewardEligibleItem>?)

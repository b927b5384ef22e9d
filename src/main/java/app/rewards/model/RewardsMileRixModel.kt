package app.rewards.model

import au.com.belsato.crma.rewards.redesign.main.domain.model.RewardsMileRixStates

/**
 * Pairs a RewardsMileRixStates value with its non-null header and text.
 */
data class RewardsMileRixModel(
    val state: RewardsMileRixStates,
    val header: String,
    val text: String
)

package app.rewards.statuscredit

/**
 * Holds label and value text pairs for the current tier and the membership end date.
 */
data class StatusCreditsDateEndViewModel(
    val currentTierLabel: String,
    val currentTier: String,
    val membeshipDateEndLabel: String,
    val membeshipDateEnd: String
)

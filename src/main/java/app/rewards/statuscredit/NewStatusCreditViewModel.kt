/*
 * Bundles the header subtitle, three status-credit child view models and a tier-benefits-card flag
 * into one value.
 */
package app.rewards.statuscredit

data class NewStatusCreditViewModel(
    val headerSubtitle: String,
    val creditIndicatorViewModel: NewStatusCreditIndicatorViewModel,
    val lineIndicatorViewModel: StatusCreditsLineIndicatorViewModel,
    val statusCreditsDateEndViewModel: StatusCreditsDateEndViewModel,
    val isTierBenefitsCard: Boolean
)

package draletec

import au.com.belsato.crma.rewards.redesign.tier.BenefitsItem

/**
 * What the tiers screen shows for one tier: the carousel position of its card, its name for the
 * property, the teaser text towards it, and its benefits (null when the tier has none to list).
 * showError shows the "no tier information" message.
 */
data class TierViewState(
    val position: Int,
    val title: String,
    val description: String,
    val benefits: List<BenefitsItem>?,
    val showError: Boolean,
)

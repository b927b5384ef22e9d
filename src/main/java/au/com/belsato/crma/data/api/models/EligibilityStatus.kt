/*
 * Enumerates four eligibility outcomes: ELIGIBLE plus three other named statuses.
 */
package au.com.belsato.crma.data.api.models

enum class EligibilityStatus {
    ELIGIBLE,
    PATRON_HAS_OPEN_PROGRAM,
    CUSTOMER_HAS_NO_GFAC,
    TIER_DISABLED_FOR_EARNING_DINING_REWARD,
}

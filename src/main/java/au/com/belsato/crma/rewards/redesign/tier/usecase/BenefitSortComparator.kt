/*
 * Orders benefit items by ascending sequence; compareValues puts a null sequence before any
 * non-null one.
 */
package au.com.belsato.crma.rewards.redesign.tier.usecase

import au.com.belsato.crma.rewards.redesign.tier.BenefitsItem

// --- Benefit comparator
class BenefitSortComparator : Comparator<BenefitsItem.BenefitsItemModel> {
    override fun compare(o1: BenefitsItem.BenefitsItemModel, o2: BenefitsItem.BenefitsItemModel): Int =
        compareValues(o1.sequence, o2.sequence)
}

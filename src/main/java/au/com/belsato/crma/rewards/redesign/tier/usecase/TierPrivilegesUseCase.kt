/*
 * Assembles the rows shown for a tier's benefits by narrowing privileges to the current property
 * and grouping them under category headers. privilegesFor picks the source for a tier, and
 * buildBenefitList turns that result into a flat list of headers and items, each ordered by
 * sequence. The CMS lists, API list and categories are read lazily, once per instance.
 */
package au.com.belsato.crma.rewards.redesign.tier.usecase

import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.rewards.RewardsViewContract
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.rewards.redesign.tier.BenefitsItem
import app.rewards.offers.filterActive
import app.rewards.offers.filterByProperty
import app.rewards.offers.retainEligible
import app.rewards.offers.toTierItem

class TierPrivilegesUseCase(
    private val manager: CMSManager,
    private val provider: RewardsViewContract,
    private val currentProperty: PropertyEnvironment.Location,
    private val userTier: Tier?
) {
    private val cmsList by lazy { manager.privileges.data }
    private val apiList by lazy { provider.rewardsCreditsState?.privileges }
    private val categories by lazy { manager.rewardsCategories.data }

    /**
     * userTier is checked first, so the member's own tier uses retainEligible even when it is a
     * standard tier. A null userTier never matches. Any tier outside the four standard ones yields
     * null.
     */
    private fun privilegesFor(tier: Tier): List<BenefitsItem.BenefitsItemModel>? = when {
        tier == userTier -> {
            val cms = cmsList?.filterByProperty(tier.index, currentProperty.name)
            val api = apiList?.filter { it.isEligibleAt(currentProperty) }
            retainEligible(api, cms).map { toTierItem(it) }
        }
        // A missing CMS list gives an empty list here, not null.
        tier in listOf(Tier.member, Tier.silver, Tier.gold, Tier.platinum) ->
            cmsList?.filterActive()?.filterByProperty(tier.index, currentProperty.name)?.map { toTierItem(it) } ?: emptyList()
        else -> null
    }

    /**
     * Returns null only when privilegesFor does. Missing categories give an empty list. Privileges
     * whose categoryGUID matches no category are dropped. Example: category B (sequence 1, no
     * matches) and category A (sequence 2, holding p2 and p1 with sequences 2 and 1) yield [A
     * header, p1, p2].
     */
    fun buildBenefitList(selectedTier: Tier): List<BenefitsItem>? {
        return privilegesFor(selectedTier)?.let { privileges ->
            buildList {
                // A category gets a header only when it has privileges
                categories?.sortedWith(CategorySortComparator())?.forEach { cat ->
                    privileges.filter { it.categoryGUID == cat.gUID }
                        .sortedWith(BenefitSortComparator())
                        .takeIf { it.isNotEmpty() }
                        ?.let { items ->
                            add(BenefitsItem.BenefitsTitleModel(cat.name.uppercase()))
                            addAll(items)
                        }
                }
            }
        }
    }
}

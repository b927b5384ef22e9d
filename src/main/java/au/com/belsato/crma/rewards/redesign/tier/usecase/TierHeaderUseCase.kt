/*
 * Builds a tier's header text from the CMS tier whose code matches the tier's rawValue (ignoring
 * case), or the tier's displayName if none matches, followed by the location's displayName in
 * parentheses.
 */
package au.com.belsato.crma.rewards.redesign.tier.usecase

import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.rewards.Tier

/**
 * Provides description text for the selected tier, including display name and location.
 */
class TierHeaderUseCase(private val manager: CMSManager) {
    /**
     * Read once on first use, so later changes to the CMS tiers are not seen.
     */
    private val tiersDataList by lazy { manager.tiers.data }

    fun describeTier(selectedTier: Tier, location: PropertyEnvironment.Location): String {
        val name = tiersDataList?.firstOrNull { it.code.equals(selectedTier.rawValue, ignoreCase = true) }?.name
            ?: selectedTier.displayName

        return name + " (" + location.displayName + ")"
    }
}

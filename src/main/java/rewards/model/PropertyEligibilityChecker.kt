package rewards.model

import app.remoteconfig.RewardsConfig
import au.com.belsato.crma.data.api.models.PropertyEnvironment.Location

/* Works out from the settings whether rewards are enabled for a property */
class PropertyEligibilityChecker(private val settings : RewardsConfig.TierSettings)
{
    fun isRewardsEnabled(property : Location) : Boolean
    {
        // The when is exhaustive, so each new Location needs a case here. Unknown is always
        // disabled.
        return when(property)
        {
            Location.melbourne -> settings.melbourne.showRewardsCard
            Location.perth -> settings.perth.showRewardsCard
            Location.sydney -> settings.sydney.showRewardsCard
            Location.unknown -> false
        }
    }
}

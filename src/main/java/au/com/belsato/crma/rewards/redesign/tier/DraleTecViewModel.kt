/*
 * Builds a TierViewState for a chosen tier and publishes it through benefitsScreenModel for
 * observers. The title, teaser text and benefit list come from lazily created helpers, which are
 * fed by the app coordinator and the current property. The last tier rendered is remembered so
 * that renderCurrentTier can draw that page again.
 */
package au.com.belsato.crma.rewards.redesign.tier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.rewards.RewardsDataSourceProvider
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.rewards.redesign.tier.usecase.TierHeaderUseCase
import au.com.belsato.crma.rewards.redesign.tier.usecase.TierPrivilegesUseCase
import environment.AppEnvironment
import rewards.tier.TierTeaserText
import draletec.TierViewState

class DraleTecViewModel : ViewModel() {
    private val manager: CMSManager = AppCoordinator.instance().cmsManager()
    private val provider: RewardsDataSourceProvider = AppCoordinator.instance().rewardsDataSourceProvider()

    val benefitsScreenModel = MutableLiveData<TierViewState>()
    private var currentPageTier: Tier? = null

    private val tierStatusActive get() = AppCoordinator.instance().tierStatus().isActive()

    private val propertyLocation: PropertyEnvironment.Location
        get() = AppEnvironment.instance().currentProperty().location

    /**
     * Created on the first render, so the member's tier (or Tier.member), status credit and active
     * flag are read once then and are not read again later.
     */
    private val nextTierCreditsUseCase by lazy {
        TierTeaserText(currentTier ?: Tier.member, provider.rewardsStatus?.statusCredit, tierStatusActive)
    }

    private val tierHeaderUseCase by lazy {
        TierHeaderUseCase(manager)
    }
    /**
     * As with the teaser helper, the location and member tier are passed in once, on first use.
     */
    private val tierPrivilegesUseCase by lazy {
        TierPrivilegesUseCase(manager, provider, propertyLocation, currentTier)
    }

    private val currentTier: Tier? get() = AppCoordinator.instance().tierStatus().tier

    fun renderTier(tier: Tier) {
        // Assigning value directly means this must run on the main thread, and position is the
        // tier's enum order, so the first constant gives 0.
        benefitsScreenModel.value = TierViewState(
            position = tier.ordinal,
            title = tierHeaderUseCase.describeTier(tier, propertyLocation),
            description = nextTierCreditsUseCase.getTeaserText(tier),
            benefits = tierPrivilegesUseCase.buildBenefitList(tier),
            showError = false,
        )
        // Set only after the state is published, for renderCurrentTier to reuse.
        currentPageTier = tier
    }

    /**
     * Renders the page tier shown last, else the member's tier, else [Tier.member].
     */
    fun renderCurrentTier() {
        renderTier(currentPageTier ?: currentTier ?: Tier.member)
    }
}

/*
 * Shows the rows and records the consent for one agreement screen, chosen by the screen type kept
 * in the saved state. observe must run first: it keeps the manager as the consent target and
 * publishes that screen's rows from KiteContentProvider to itemsLiveData. applyAgreement then
 * sends the user's answer to the matching setter on that manager.
 */
package app.rewards.agreement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.contentlists.KiteContentProvider
import app.marketing.MarketingPreferences
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import au.com.belsato.crma.feature.signup.ui.additional.base.AgreementScreenType
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class AgreementSelectionViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel(), LiveDataHolder {
    private val contentProvider = KiteContentProvider()
    private val itemsLiveData = MutableLiveData<List<Any>>()
    val liveData: MutableLiveData<List<Any>> get() = itemsLiveData
    override fun liveData() = liveData
    private var agreeVerifier: MarketingPreferences? = null

    fun getScreenType(): AgreementScreenType {
        // Matches the saved "screen_type" string against enum names on every call. A missing or
        // unknown value gives GamingMachines, so observe and applyAgreement pick the same screen
        // as long as the saved value does not change.
        return AgreementScreenType.values().find { it.name == savedStateHandle.get<String>("screen_type") } ?: AgreementScreenType.GamingMachines
    }

    val gamingMachineItems: List<AdditionalRow>
        get() {
            return contentProvider.getCasinoGamesContent()
        }
    val loyaltySchemeItems: List<AdditionalRow>
        get() {
            return contentProvider.getEarnPointsContent()
        }
    val keepInTouchItems: List<AdditionalRow>
        get() {
            return contentProvider.getMarketContent()
        }

    /**
     * Does nothing until observe has stored the manager, because agreeVerifier starts as null.
     */
    fun applyAgreement(hasAgreedToTerms: Boolean) {
        when (getScreenType()) {
            AgreementScreenType.KeepInTouch -> {
                agreeVerifier?.setKeepInTouch(hasAgreedToTerms)
            }
            AgreementScreenType.GamingMachines -> {
                agreeVerifier?.setGamingMachines(hasAgreedToTerms)
            }
            AgreementScreenType.LoyaltyScheme -> {
                agreeVerifier?.setLoyaltyScheme(hasAgreedToTerms)
            }
            else -> {}
        }
    }

    override fun observe(manager: AdditionalDetailsViewModel) {
        agreeVerifier = manager
        val items: List<AdditionalRow> = when(getScreenType()) {
            AgreementScreenType.KeepInTouch -> keepInTouchItems
            AgreementScreenType.GamingMachines -> gamingMachineItems
            AgreementScreenType.LoyaltyScheme -> loyaltySchemeItems
        }
        // Setting value directly means observe must be called on the main thread.
        itemsLiveData.value = items
    }
}

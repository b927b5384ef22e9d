/*
 * Holds state for one citizenship picker screen: a searchable country list, the screen variant
 * read from saved state, and one-off events for voice input, closing and analytics. observe must
 * run first, because it sets the lateinit RewardsContainer. publishCountryItems and selection both
 * read that container and throw if it is unset. Each search filters the lazily built
 * CitizenshipSearchModel, then rebuilds and posts the list with existing citizenship values
 * preselected. Picking a SecondaryRow stores the value and signals the fragment to close.
 */
package au.com.belsato.crma.feature.signup.ui.additional.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.content.model2.CitizenshipSearchModel
import app.contentlists.CountryResultsBuilder
import app.contentlists.GroupedOccupations
import state.QrCodeState
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import app.verify.RewardsContainer
import au.com.belsato.crma.feature.signup.ui.additional.base.CitizenshipScreenType
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.utility.ActivityUtils
import au.com.belsato.crma.utility.EventLiveData

class CitizenshipViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), LiveDataHolder {

    // Country search & list
    private val countryResultsBuilder = CountryResultsBuilder()
    /**
     * Null until the first search; sent with a selection as the second half of the analytics pair.
     */
    private var searchText: String? = null
    private val itemsLiveData =
        MutableLiveData<List<AdditionalRow>?>()
    val liveData: MutableLiveData<List<AdditionalRow>?>
        get() = itemsLiveData
    override fun liveData() = liveData

    // Outgoing events
    val recognizeVoiceLiveData = MutableLiveData<QrCodeState>()
    val backPressLiveData = MutableLiveData<QrCodeState>()
    val analyticsLiveData: EventLiveData by lazy { EventLiveData() }

    // Argument
    private val screenTypeArg: String?
        get() = savedStateHandle["screen_type"]
    val screenType: CitizenshipScreenType
        get() = CitizenshipScreenType.values().find {
            it.name == screenTypeArg
        } ?: TODO(screenTypeArg.orEmpty())

    // Dependencies
    private lateinit var verifyManager: RewardsContainer

    override fun observe(manager: AdditionalDetailsViewModel) {
        verifyManager = manager

        publishCountryItems()
    }

    private fun publishCountryItems() {
        val list = filterCountries(
            countries = citizenshipProvider.map,
            preselectList = verifyManager.citizenshipContainer.getNonEmptyValues()
        )
        // postValue allows calls from any thread, but quick successive posts may deliver only the
        // last list.
        liveData.postValue(list)
    }

    // Country
    private val citizenshipProvider: CitizenshipSearchModel by lazy {
        CitizenshipSearchModel()
    }

    fun updateSearchText(text: String) {
        searchText = text

        // The provider is filtered before publishCountryItems reads its map, so this order
        // matters.
        citizenshipProvider.filter(text)

        publishCountryItems()
    }

    fun filterCountries(
        countries: GroupedOccupations,
        preselectList: List<String>
    ): List<AdditionalRow> {
        return countryResultsBuilder.buildCountryList(countries, preselectList)
    }

    fun handleOnClickItem(item: AdditionalRow) {
        when (item) {
            is AdditionalRow.SearchItem -> {
                if (item.isMicrophone) {
                    // The !! throws if a microphone row has no delegate.
                    val mic = item.delegate!!
                    recognizeVoiceLiveData.value = QrCodeState(mic)
                } else {
                    updateSearchText(item.text.orEmpty())
                }
            }
            is AdditionalRow.SecondaryRow -> {
                // Published before storing, so the search text is sent even if it is still null.
                analyticsLiveData.publish(Pair(item.value, searchText))
                // screenType.index chooses which slot of the container receives the value.
                verifyManager.citizenshipContainer.setItemValue(item.value, screenType.index)
                backPressLiveData.value = QrCodeState(true)
            }
            else -> ActivityUtils.runIfDebug {
                TODO("need implement ${item.javaClass.simpleName}")
            }
        }
    }
}

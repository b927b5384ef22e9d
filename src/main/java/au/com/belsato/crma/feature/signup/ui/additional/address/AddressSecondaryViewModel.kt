/*
 * Backs a secondary address picker that lists either states or countries, chosen by the
 * "screen_type" saved-state argument. observe must run first: it fetches the
 * SignUpAdditionalDetails object that the lazy providers and item handlers read, then builds the
 * first list. A search row narrows one provider and rebuilds the list, and picking a row writes
 * the resolved value back into the details object.
 */
package au.com.belsato.crma.feature.signup.ui.additional.address

import app.signup.validation.LiveDataHolder
import app.contentlists.AddressLookupBuilder
import app.contentlists.CountryList
import app.content.model2.ItemSource
import app.content.model2.RegionSearchModel
import app.content.model2.StateListModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressSecondaryType
import au.com.belsato.crma.feature.signup.ui.additional.domain.entity.SignUpAdditionalDetails
import au.com.belsato.crma.feature.signup.ui.additional.model.SearchFieldType
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import kotlinx.coroutines.launch
import app.config.CountryRegistry
import app.config.StateRegistry
import app.signup.title.AdditionalDetailsViewModel
import app.signup.model.AdditionalRow

class AddressSecondaryViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel(), LiveDataHolder {
    /**
     * Assigned only in observe, so any earlier use of the providers or onAddressItemChanged throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addressVerifyHelper: SignUpAdditionalDetails
    private val addressLookupBuilder = AddressLookupBuilder()

    /**
     * Built once, on first use after observe, so filtering keeps its state across rebuilds and
     * later postcode changes are not picked up.
     */
    private val countryProvider by lazy {
        RegionSearchModel(addressVerifyHelper.postcode)
    }

    private val stateProvider by lazy {
        StateListModel(addressVerifyHelper.postcode.orEmpty(), addressVerifyHelper.state)
    }

    /**
     * Null when the argument is absent, which makes screenType throw on first access.
     */
    private val screenArg: String? = savedStateHandle["screen_type"]

    // The screen argument must name one of the secondary address screens
    val screenType: AddressSecondaryType by lazy {
        // The match is exact and case-sensitive, so "State" selects State and "state" throws
        // NotImplementedError.
        AddressSecondaryType.entries.firstOrNull { it.name == screenArg } ?: throw NotImplementedError()
    }

    private val itemsLiveData = MutableLiveData<List<AdditionalRow>>()

    private fun makeSection() {
        // viewModelScope runs on the main dispatcher, which lets postItems set the LiveData value
        // directly, and it cancels the work when the ViewModel is cleared.
        viewModelScope.launch {
            when (screenType) {
                AddressSecondaryType.State -> {
                    postItems(buildStateItems(stateProvider))
                }

                AddressSecondaryType.Country -> {
                    postItems(buildCountryItems(countryProvider.map))
                }

                else -> Unit
            }
        }
    }

    private fun postItems(list: List<AdditionalRow>) {
        // Setting value rather than posting requires the main thread, which the caller's scope
        // provides.
        liveData().value = list
    }

    fun buildCountryItems(countries: CountryList): List<AdditionalRow> {
        return addressLookupBuilder.buildCountryItems(countries)
    }

    fun buildStateItems(helper: ItemSource): List<AdditionalRow> {
        return addressLookupBuilder.buildStateItems(helper)
    }

    override fun liveData(): MutableLiveData<List<AdditionalRow>> {
        return itemsLiveData
    }

    fun onSearchSelected(item: AdditionalRow.SearchItem) {
        // item.type picks which provider to filter, while the list rebuilt below follows
        // screenType, so the two can differ.
        when (item.type) {
            SearchFieldType.State -> {
                stateProvider.searchStates(item.text)
            }

            SearchFieldType.AddressCountry -> {
                countryProvider.filter(item.text)
            }

            else -> Unit
        }
        // Rebuilds after every search, including types that filtered nothing.
        makeSection()
    }

    fun onAddressItemChanged(item: AdditionalRow.SecondaryRow) {
        when (screenType) {
            AddressSecondaryType.Country -> {
                // The country resolved from the row's value is stored in mobile.
                addressVerifyHelper.mobile = CountryRegistry.resolve(item.value)
                // A newly chosen country clears the previously chosen state
                addressVerifyHelper.setEmail(null)
            }

            AddressSecondaryType.State -> {
                // The state resolved from the row's value is stored through setEmail.
                addressVerifyHelper.setEmail(StateRegistry.resolve(item.value))
            }

            else -> Unit
        }
    }

    override fun observe(manager: AdditionalDetailsViewModel) {
        // Must come before makeSection, which reaches the providers that read this object.
        addressVerifyHelper = manager.setDetailsForType(screenType)
        makeSection()
    }
}

/*
 * Supplies the country list for a picker, filtered by an optional search string, with the
 * preselected codes passed to the sorting use case. loadFromBundle sets the request key and
 * preselection, headerName picks the title from the request key, and setSearch cancels any running
 * search before posting a new list to countries. The list built in init uses the default "AUS"
 * preselection, so setSearch must be called again after loadFromBundle to apply the bundle's
 * values.
 */
package au.com.belsato.crma.feature.contact.presentation.country

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.domain.usecases.GetSortedCountriesListUseCase
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import app.config.ConfigStore
import app.config.CountryItem
import app.config.CountryRegistry
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

class EditDetailsCountryViewModel : BaseViewModel() {

    private val countryProvider: ConfigStore = CountryRegistry
    private val preSelectedCountry = MutableLiveData<List<String>?>(listOf("AUS"))
    private val getSortedCountriesListUseCase = GetSortedCountriesListUseCase(countryProvider)
    private var searchJob: Job? = null

    val setDataTypeFor = MutableLiveData("REQUEST_KEY_COUNTRIES")
    val countries = MutableLiveData<List<CountryItem>>()
    /**
     * Any key other than "REQUEST_KEY_COUNTRIES", including null from a bundle without
     * "requestKey", selects the country code title.
     */
    val headerName = setDataTypeFor.map {
        if (it == "REQUEST_KEY_COUNTRIES")
            ContentKey.AddressConfirmationEditCountrySearchTitle.localizedContent else ContentKey.AddressConfirmationEditCountryCodeSearchTitle.localizedContent
    }

    init {
        setSearch(null)
    }

    fun loadFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            setDataTypeFor.value = bundle.getString("requestKey")
            // A bundle without "preSelected" sets the preselection to null rather than keeping
            // "AUS".
            preSelectedCountry.value = bundle.getStringArray("preSelected")?.toList()
        }
    }

    fun setSearch(search: String?) {
        // Runs off the main thread, so the result is posted
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val result = getSortedCountriesListUseCase.sortCountries(search, preSelectedCountry.value)
            // A job cancelled by a newer search skips the post, so its late result cannot replace
            // the newer list.
            if (isActive) countries.postValue(result)
        }
    }
}

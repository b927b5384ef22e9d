/*
 * Supplies the full country list with already-added names marked, and offers no search. initialize
 * sets source, then pushes addedList into addedCountries, and that change drives sorted.
 */
package au.com.belsato.crma.feature.common.aml.presentation.birth.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import au.com.belsato.crma.feature.common.aml.AmlCountrySelectionSource
import aml.country.AmlCountryStore
import aml.country.ItemListSource
import aml.country.getListItemsFor
import aml.country.markSelected

class EditAmlAllCountriesViewModel : ViewModel() {

    private lateinit var source: AmlCountrySelectionSource
    private val addedCountries = MutableLiveData<List<String>>()
    private val provider: ItemListSource = AmlCountryStore

    val sorted: LiveData<List<Pair<String, Int>>> =
        addedCountries.map { addedCountries ->
            markSelected(getListItemsFor(provider, source), addedCountries)
        }

    fun initialize(source: AmlCountrySelectionSource, addedList: List<String>) {
        // source must be assigned before the LiveData value is set, because the map lambda reads
        // this lateinit field.
        this.source = source
        addedCountries.value = addedList
    }
}

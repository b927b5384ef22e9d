/*
 * Holds the searchable country list for an AML country screen. initialize stores the selection
 * source and the already-added names, then sets an empty query. Each value put into search
 * rebuilds sorted: the items are marked against addedCountries, filtered case-insensitively by the
 * query and deduplicated. When nothing matches, sorted instead holds a two-row placeholder.
 * initialize must run before updateSearch, because the map reads the lateinit source.
 */
package au.com.belsato.crma.feature.common.aml.presentation.birth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.common.aml.AmlCountrySelectionSource
import au.com.belsato.crma.feature.common.aml.ListStateType
import aml.country.AmlCountryStore
import aml.country.ItemListSource
import aml.country.getListItemsFor
import aml.country.markSelected
import input.InputSanitizer

class EditAmlCountryViewModel : ViewModel() {

    private val provider: ItemListSource = AmlCountryStore
    private lateinit var source: AmlCountrySelectionSource

    private val search = MutableLiveData<String>()
    val addedCountries = mutableListOf<String>()

    val sorted: LiveData<List<Pair<String, Int>>> = search.map { query ->
        val pairs = markSelected(getListItemsFor(provider, source), addedCountries)
        // An empty query keeps every pair, suggested entries included.
        val filtered = if (query.isEmpty()) {
            pairs
        } else {
            // Suggested entries are left out of search results
            pairs.filter { pair ->
                pair.first.contains(query, true) &&
                        pair.second != ListStateType.SUGGESTED.type
            }
        }
        // When nothing matches, the list becomes two rows: a search-type row, then a not-found row
        // whose text ends with the query, for example the no-results text followed by "xyz".
        if (filtered.isEmpty()) listOf(
            Pair(
                ContentKey.AmlCountryCantFind.localizedContent,
                ListStateType.SEARCH.type
            ),
            Pair(
                ContentKey.AmlCommonNoResultsFound.localizedContent + query,
                ListStateType.NOT_FOUND.type
            )
        ) else {
            // Duplicate pairs are dropped and the first occurrence keeps its place, since toSet
            // preserves insertion order.
            filtered.toSet().toList()
        }
    }

    fun updateSearch(text: String) {
        search.value = InputSanitizer().sanitize(text)
    }

    fun initialize(source: AmlCountrySelectionSource, addedList: List<String>) {
        this.source = source
        // An empty addedList leaves any names already held unchanged rather than clearing them.
        if (addedList.isNotEmpty()) {
            addedCountries.clear()
            addedCountries.addAll(addedList)
        }
        // Assigning the empty query is what first fills sorted with the unfiltered list.
        search.value = ""
    }
}

/*
 * Builds a sectioned country list for a picker from config items that are split at an "Other
 * countries" marker entry. Each section is filtered by name prefix and gets a header item only
 * when it has matches. Sections hold copies, so setting selection flags never touches the cached
 * list.
 */
package au.com.belsato.crma.feature.contact.domain.usecases

import app.config.ConfigStore
import app.config.CountryItem

class GetSortedCountriesListUseCase(private val countryProvider: ConfigStore) {

    private val countryList by lazy {
        countryProvider.getItems()
    }
    /**
     * With no marker, indexOfFirst gives -1, so the subList starts at 0 and every item is
     * searched.
     */
    private fun filterOtherCountriesByPrefix(prefix: String): List<CountryItem> {
        val indexOfOther = countryList.indexOfFirst { it.name == "Other countries" }
        return countryList.subList(indexOfOther + 1, countryList.size).filter {
            it.name.startsWith(prefix, ignoreCase = true)
        }
    }

    private fun filterSuggestedCountriesByPrefix(prefix: String): List<CountryItem> {
        return countryList.takeWhile { it.name != "Other countries" }.filter {
            it.name.startsWith(prefix, ignoreCase = true)
        }
    }

    fun sortCountries(search: String?, selected: List<String>?): List<CountryItem> {
        val searchString = if (search.isNullOrBlank()) "" else search.trim()

        val combined = mutableListOf<CountryItem>()
        val suggested = filterSuggestedCountriesByPrefix(searchString)
        if (suggested.isNotEmpty()) {
            // put headers for sectioned lists if lists are not empty
            combined.add(CountryItem("Suggested", "", "", ""))
            suggested.mapTo(combined) { it.copy() }
        }
        val other = filterOtherCountriesByPrefix(searchString)
        if (other.isNotEmpty()) {
            // put headers for sectioned lists here if lists are not empty
            combined.add(CountryItem("Other countries", "", "", ""))
            other.mapTo(combined) { it.copy() }
        }

        // Only the first item with a matching code, ignoring case, is flagged; codes not in the
        // list are skipped.
        selected?.forEach { code ->
            combined.find { it.code.equals(code, true) }?.selected = true
        }

        return combined.toList()
    }
}

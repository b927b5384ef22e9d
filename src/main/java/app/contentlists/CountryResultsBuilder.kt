/*
 * Builds the citizenship picker rows: a header, a Citizenship search row, then either the grouped
 * countries or a single "No results found" header.
 */
package app.contentlists

import app.config.CountryItem
import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.Header
import app.signup.model.AdditionalRow.SearchItem
import au.com.belsato.crma.feature.signup.ui.additional.model.SearchFieldType

class CountryResultsBuilder {

    fun buildCountryList(countries: GroupedOccupations, preselectList: List<String>): List<AdditionalRow> {
        val itemsList = mutableListOf<AdditionalRow>()
        itemsList.apply {
            add(
                Header(
                title = "Choose from the selection below.",
                subtitle = "Search your country of citizenship. Otherwise choose from the suggested countries."
                )
            )
            add(
                SearchItem(SearchFieldType.Citizenship)
            )
            // Only the list under the first key decides between results and "No results found".
            // An empty map counts as "No results found".
            val countyListIsNotEmpty = countries.keys.firstOrNull()?.let { countries[it] }.isNullOrEmpty().not()
            if (countyListIsNotEmpty) {
                // With preselectList ["AU"], an entry with code AU is added with isEnabled false,
                // so it is shown but can't be picked again; other entries stay enabled.
                itemsList.addGroupedCountriesWithPreselect(countries, preselectList)
            } else {
                // The subtitle is empty, so this header carries only its title.
                add(
                    Header(
                        title = "No results found",
                        subtitle = ""
                    )
                )
            }
        }
        return itemsList
    }

}

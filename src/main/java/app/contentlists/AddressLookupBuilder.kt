/*
 * Builds the row lists for the manual-address country and state pickers. Both start with a Header.
 * The country list adds a search row and leaves the grouping to addGroupedCountries, while the
 * state list puts every helper item under one fixed heading.
 */
package app.contentlists

import app.content.model2.ItemSource
import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.Header
import app.signup.model.AdditionalRow.SearchItem
import app.signup.model.AdditionalRow.SecondaryRow
import app.signup.model.AdditionalRow.SectionName
import au.com.belsato.crma.feature.signup.core.additionalAddressManuallyCountryListSubHeader
import au.com.belsato.crma.feature.signup.core.additionalAddressManuallyStateListSubHeader
import au.com.belsato.crma.feature.signup.ui.additional.model.SearchFieldType

class AddressLookupBuilder {

    fun buildCountryItems(countries: CountryList): List<AdditionalRow> {
        val items = mutableListOf<AdditionalRow>(
            Header(
                title = "Select your Country",
                subtitle = additionalAddressManuallyCountryListSubHeader
            ),
            SearchItem(SearchFieldType.AddressCountry),
        )

        // Key 0 adds "Suggested" and its rows, and key 1 adds "All Countries", in the map's
        // iteration order. A null list still gets its heading.
        items.addGroupedCountries(countries)
        return items
    }

    fun buildStateItems(helper: ItemSource): List<AdditionalRow> {
        val items = mutableListOf<AdditionalRow>(
            Header(
                title = "Select your State",
                subtitle = additionalAddressManuallyStateListSubHeader
            ),
        )

        // The heading is added even when helper.items is empty, so an empty source gives only the
        // header and this heading.
        items.add(
            SectionName("Suggested")
        )
        helper.items.map { item ->
            items.add(SecondaryRow(item.name))
        }
        return items
    }
}

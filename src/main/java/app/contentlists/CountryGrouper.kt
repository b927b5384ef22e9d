package app.contentlists

import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.SecondaryRow
import app.signup.model.AdditionalRow.SectionName
import app.config.CountryItem
import app.signup.model.SignupAmlDataModel
import au.com.belsato.crma.feature.signup.ui.additional.model.AmlCountryListType

// Key 0 holds the suggested countries, key 1 all countries; other keys are skipped.
fun MutableList<AdditionalRow>.addGroupedCountries(countries: CountryList) {
    // Sections follow the map's iteration order, not key order. A null or empty list still adds
    // its section heading.
    countries.forEach { (code, entries) ->
        when (code) {
            0 -> {
                add(SectionName("Suggested"))
                entries?.forEach { country ->
                    add(SecondaryRow(country.name))
                }
            }

            1 -> {
                add(SectionName("All Countries"))
                entries?.forEach { country ->
                    add(SecondaryRow(country.name))
                }
            }
        }
    }
}

/** Countries of a picker: key 0 the suggested ones, key 1 all the others. */
typealias CountryList = Map<Int, List<CountryItem>?>

/** AML items (countries or occupations) by list: suggested first, then the others. */
typealias GroupedOccupations = Map<AmlCountryListType, List<SignupAmlDataModel>>

/**
 * The AML countries as rows: "Suggested", then "All Countries". A country already chosen in
 * another slot ([preselectList] holds their codes) shows but cannot be picked again.
 */
fun MutableList<AdditionalRow>.addGroupedCountriesWithPreselect(
    countries: GroupedOccupations,
    preselectList: List<String>
) {
    addSectionedItems(this, countries, "Suggested", "All Countries") { it.code !in preselectList }
}

/**
 * The AML items as rows under two headings: [suggestedTitle] for the suggested list and
 * [otherTitle] for the other one; lists that are missing or empty add nothing.
 */
fun addSectionedItems(
    items: MutableList<AdditionalRow>,
    groups: GroupedOccupations,
    suggestedTitle: String,
    otherTitle: String,
    isEnabled: (SignupAmlDataModel) -> Boolean = { true }
) {
    listOf(AmlCountryListType.Suggested to suggestedTitle, AmlCountryListType.Other to otherTitle)
        .forEach { (type, title) ->
            val list = groups[type]
            if (!list.isNullOrEmpty()) {
                items.add(SectionName(title))
                list.forEach { item -> items.add(SecondaryRow(item.name, isEnabled(item))) }
            }
        }
}

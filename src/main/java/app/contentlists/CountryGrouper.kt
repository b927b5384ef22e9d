package app.contentlists

import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.SecondaryRow
import app.signup.model.AdditionalRow.SectionName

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

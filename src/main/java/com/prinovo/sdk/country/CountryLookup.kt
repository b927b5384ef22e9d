/*
 * Builds, on first use, a list that pairs each ISO country's Locale with its uppercase
 * three-letter code. It then answers lookups between three-letter codes, two-letter codes and
 * display names by linear search.
 */
package com.prinovo.sdk.country

import com.prinovo.sdk.commons.FlaggedQuadRecord
import java.util.Locale

object CountryLookup {

    private val countries = mutableListOf<CountryCode>()

    init {
        // A Locale with an empty language and only a country gives that country's three-letter
        // code through isO3Country.
        val isoCountries = Locale.getISOCountries().mapTo(mutableListOf()) {
            val locale = Locale("", it)
            CountryCode(locale.isO3Country.uppercase(), locale)
        }

        countries.addAll(isoCountries)
    }

    fun toIso2Code(iso3Code: String?): String? {
        return countries.find { it.iso3CountryCode == iso3Code }?.locale?.country
    }

    fun getDisplayCountry2(iso3Code: String?): String? {
        return countries.find { it.iso3CountryCode == iso3Code }?.locale?.displayCountry
    }

    fun toIso3Code(displayName: String?): String? {
        // Display names follow the default locale, so a name in another language returns null.
        return countries.find { it.locale.displayCountry == displayName }?.iso3CountryCode
    }

    fun lookupDetails(iso3Code: String): FlaggedQuadRecord {
        // first holds the two-letter code, second the input and third the display name; an unknown
        // code leaves first and third null.
        val result = FlaggedQuadRecord()
        result.second = iso3Code
        result.first = toIso2Code(iso3Code)
        result.third = getDisplayCountry2(iso3Code)

        return result
    }

}

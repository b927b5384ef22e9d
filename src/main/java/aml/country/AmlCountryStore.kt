/*
 * Keeps occupation and country maps keyed by code, filled by setOccupations and setCountries, and
 * serves lookups and picker lists built from them. Occupation names and the birth and citizenship
 * country lists are built on first request and kept while non-empty. The maps must therefore be
 * filled before those getters are first called, because later set calls do not rebuild them.
 * Country lists mix header rows, whose second value is empty, with code and name pairs, using the
 * suggested and revoked codes read from remoteConfig.
 */
package aml.country

import au.com.belsato.crma.data.api.ContentKey
import aml.AmlOccupationData
import member.profile.OccupationItem

object AmlCountryStore: KeyedListSource, ItemListSource, StateSink {

    /**
     * Both maps go from code to display name; mutableMapOf keeps insertion order, which decides
     * which entry the firstPair lookups return.
     */
    private var mapOccupation = mutableMapOf<String, String>()
    private var mapCountries = mutableMapOf<String, String>()

    private val remoteConfig: ListProvider
        get() = CoordinatorDataProvider.INSTANCE
    /**
     * Rebuilt from mapOccupation only while null or empty, so it keeps the names from the first
     * non-empty build.
     */
    private var occupationList:  MutableList<String>? = mutableListOf()
    private var citizenshipCountriesList = mutableListOf<Pair<String, String>>()
    private var cobCountriesList = mutableListOf<Pair<String, String>>()

    // True while either the occupation or the country map is still empty
    override fun isIncomplete(): Boolean
        = mapOccupation.isNullOrEmpty() || mapCountries.isNullOrEmpty()

    override fun findOccupationByName(value: String?) : AmlOccupationData? {
        val occupation = mapOccupation.filterValues {
            it == value
        }.toMutableMap()
        // The name must match exactly, case included; when several codes share a name the first in
        // insertion order is returned, and null when none match.
        val item = occupation.firstPair
        return item?.let {
            AmlOccupationData(it.first, it.second)
        }
    }

    override fun getOccupationNames(): List<String>
        {
            if (occupationList.isNullOrEmpty()) {
                occupationList = mapOccupation.map {
                        it.value
                }.toMutableList()
            }
            return occupationList ?: listOf()
        }

    override fun getCitizenshipCountries(): List<Pair<String, String>>
        {
            if (citizenshipCountriesList.isNullOrEmpty()) {
                citizenshipCountriesList = createValues(
                    listCodes = remoteConfig.suggestedCountries,
                    disable = remoteConfig.citizenshipRevokedCountries
                )
            }
            return citizenshipCountriesList
        }

    override fun getBirthCountries(): List<Pair<String, String>>
        {
            if (cobCountriesList.isNullOrEmpty()) {
                cobCountriesList = createValues(
                    listCodes = remoteConfig.suggestedCountries,
                    disable = remoteConfig.cobRevokedCountries
                )
            }
            return cobCountriesList
        }

    fun matchCobCountry(cob: String?): String? {
        // Compares codes ignoring case and returns the list's own spelling, so "au" gives "AU"
        // when the list holds "AU"; a revoked code is absent from the list and gives null.
        val code = birthCountries.find {
            it.first.equals(cob, ignoreCase = true)
        }
        return code?.first
    }

    fun matchCitizenshipCountry(citizenship: String?): String? {
        val code = citizenshipCountries.find {
            it.first.equals(citizenship, ignoreCase = true)
        }
        return code?.first
    }

    fun findCountryCodeByName(name: String?): String? {
        val codeMap = mapCountries.filterValues {
            it == name
        }.toMutableMap()
        val codeItem = codeMap.firstPair
        return codeItem?.first
    }

    override fun setCountries(map: Map<String, String>) {
        mapCountries.clear()
        mapCountries.putAll(map)
    }

    /**
     * Occupation codes listed in revokedOccupations are dropped. A repeated code keeps the last name
     * given.
     */
    override fun setOccupations(list: List<OccupationItem>) {
        mapOccupation.clear()
        list.forEach {
            if (!remoteConfig.revokedOccupations.contains(it.code)) {
                mapOccupation[it.code] = it.name
            }
        }
    }

    fun findCountryName(countryCode: String?): String? {
        val nameMap = filterCountriesByName(countryCode)
        val nameItem = nameMap.firstPair
        return nameItem?.second
    }

    fun findOccupationEntry(name: String?): AmlOccupationData? {
        var enregistrement: AmlOccupationData? = null
        // Matches the argument against occupation codes, not names, ignoring case.
        mapOccupation.entries.find {
            it.key.equals(name, ignoreCase = true)
        }?.let{
            val data = AmlOccupationData(it.key, it.value)
            enregistrement = data
        }
        return enregistrement
    }


    /**
     * Builds a picker list: a suggested header with the suggested countries, then an other header
     * with every country, leaving disabled codes and empty names out of both parts, so a suggested
     * country appears twice. For codes [AU, NZ], disable [NZ] and countries {AU: Australia, NZ:
     * New Zealand, FR: France} the result is (Suggested, ""), (AU, Australia), (Other, ""), (AU,
     * Australia), (FR, France). The other header is always added, so the result is never empty.
     */
    private fun createValues(
        listCodes: List<String>,
        disable: List<String>
    ) : MutableList<Pair<String, String>> {
        val values = mutableListOf<Pair<String, String>>()
        val primaryCountries = mutableListOf<Pair<String, String>>()
        listCodes.forEach {
            val primary = mapCountries[it]
            if (!primary.isNullOrEmpty() && !disable.contains(it)) {
                primaryCountries.add(Pair(it, primary))
            }
        }
        // With no usable suggested country the suggested header is skipped rather than shown with
        // nothing under it.
        if (primaryCountries.isNotEmpty()) {
            val primaryPair = Pair(ContentKey.AmlCountrySuggested.getLocalizedContent(), "")
            values.add(primaryPair)
            values.addAll(primaryCountries)
        }
        val secondLabel = ContentKey.AmlCountryOther.getLocalizedContent()
        val secondPair = Pair(secondLabel, "")
        values.add(secondPair)
        mapCountries.forEach {
            if (it.value.isNotEmpty() && !disable.contains(it.key)) {
                val value = it.value
                val code = it.key
                values.add(Pair(code,value))
            }
        }
        return values
    }

    private fun filterCountriesByName(countryCode: String?) : MutableMap<String, String> {
        val dictionary = mutableMapOf<String, String>()
        mapCountries.forEach {
            // An entry is kept when its code occurs within countryCode; a null countryCode keeps
            // none.
            if (countryCode?.contains(it.key) == true) {
                dictionary[it.key] = it.value
            }
        }
        return dictionary
    }
}

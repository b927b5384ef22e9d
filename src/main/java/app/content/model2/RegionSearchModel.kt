/*
 * Filters the country groups from CountryRegistry by a name prefix and marks the preselected code,
 * exposing the outcome as map.
 */
package app.content.model2

import aml.country.AmlCountryStore
import aml.country.ItemListSource
import app.config.ConfigStore
import app.config.CountryItem
import app.config.CountryRegistry

class RegionSearchModel(private var preselected:String?) {
    private var searchText:String? = null
    private val provider: ItemListSource = AmlCountryStore
    private val countryProvider: ConfigStore = CountryRegistry
    /**
     * The full grouping is read once at construction, and every filter call starts from it, so
     * earlier filters do not narrow later ones.
     */
    private val mapBackup = countryProvider.getProperties()

    /**
     * Until filter is first called, map is that unfiltered grouping with no preselect marks.
     */
    var map:Map<Int,List<CountryItem>?> = mapBackup

    fun filter(text:String?) {
        provider.getCitizenshipCountries()
        searchText = text

        val result = mutableMapOf<Int, List<CountryItem>?>()
        mapBackup.forEach { (key, value) ->
            if (value != null) {
                val list = value.filter {item-> item.name.startsWith(searchText?:"",ignoreCase = true)}
                // groups without matches are left out
                if (list.isNotEmpty()) {
                    result[key] = list.map {item-> item.withPreselect(item.code == preselected)}
                }
            } else {
                // Groups whose value is null are kept as null whatever the search text.
                result[key] = null
            }
        }
        this.map = result
    }
}

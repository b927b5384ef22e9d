/*
 * Filters the occupation groups from AmlListProvider by a name prefix and marks the preselected
 * code, keeping the result in map.
 */
package app.content.model2

import app.signup.model.SignupAmlDataModel
import au.com.belsato.crma.feature.signup.ui.additional.model.AmlCountryListType

class OccupationSearchModel(private var preselectedCode:String? = null) {
    lateinit var map: Map<AmlCountryListType, List<SignupAmlDataModel>>
    private val dataSource: ContentRepository = AmlListProvider

    init {
        // Fills map at construction so the lateinit property is set before any read. An empty
        // prefix matches every name.
        filter("")
    }

    fun filter(text:String?) {
        // getCache holds only a Suggested group, so the merge below just rebuilds that group, and
        // Other adds nothing.
        val result = dataSource.getCache()
            .mapNotNull {
                val list = it.value
                    .filter { item ->
                        item.name.startsWith(text?:"", true)
                    }
                // Groups with no matches are dropped. Each kept item goes through withPreselect,
                // which is true only for preselectedCode.
                if(list.isNotEmpty()) {
                    Pair(it.key,list.map { item ->
                            item.withPreselect(item.code == preselectedCode)
                    }
                )
                } else null
            }.toMap()
            .toMutableMap()

            // while searching, all matches are shown in a single list
            if((text?.length?:0)>0) {
                val suggested = mutableListOf<SignupAmlDataModel>()
                suggested += result[AmlCountryListType.Suggested] ?: listOf<SignupAmlDataModel>()
                suggested += result[AmlCountryListType.Other] ?: listOf<SignupAmlDataModel>()

                result.clear()
                result[AmlCountryListType.Suggested] = suggested
            }

        map = result
    }
}

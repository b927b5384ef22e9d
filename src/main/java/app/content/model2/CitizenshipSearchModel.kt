/*
 * Filters the citizenship country groups from AmlListProvider by a name prefix and marks the
 * preselected code, keeping the result in map.
 */
package app.content.model2

import app.signup.model.SignupAmlDataModel
import au.com.belsato.crma.feature.signup.ui.additional.model.AmlCountryListType

class CitizenshipSearchModel(private var preselectedCode: String? = null) {
    private val dataSource: MapSource = AmlListProvider
    lateinit var map:Map<AmlCountryListType, List<SignupAmlDataModel>>

    init {
        // Fills map at construction so the lateinit property is set before any read. An empty
        // prefix matches every name.
        filter("")
    }

    fun filter(text:String?) {
        val result = dataSource.getEntries()
            .mapNotNull {
                val list = it.value
                    .filter { item ->
                        item.name.startsWith(text?:"", true)
                    }
                // Groups with no matches are dropped. Each kept item goes through withPreselect,
                // which is true only for preselectedCode.
                if(list.isNotEmpty()) {
                    Pair(it.key,list.map {item ->
                            item.withPreselect(item.code == preselectedCode)
                    }
                )
                } else null
            }.toMap()
            .toMutableMap()

            // while searching, all matches are shown in a single list
            if((text?.length?:0)>0) {
                // Suggested matches come first, then Other. For example, the prefix "au" with
                // Australia suggested and Austria in Other gives one Suggested list [Australia,
                // Austria].
                val suggested = mutableListOf<SignupAmlDataModel>()
                suggested += result[AmlCountryListType.Suggested] ?: listOf<SignupAmlDataModel>()
                suggested += result[AmlCountryListType.Other] ?: listOf<SignupAmlDataModel>()

                result.clear()
                result[AmlCountryListType.Suggested] = suggested
            }

        map = result
    }
}

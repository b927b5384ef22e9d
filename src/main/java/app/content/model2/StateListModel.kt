/*
 * Keeps a searchable list of states for one country from StateRegistry and marks the preselected
 * code.
 */
package app.content.model2

import app.config.StateItem
import app.config.StateRegistry

class StateListModel(private val countryIso3:String, private val preselected:String?):ItemSource {
    private val backupList = StateRegistry.findStates(countryIso3)
    private var statesList = filterStates("")

    override fun getItems() = statesList

    /**
     * Blank or null text returns every state. Each returned item has its preselected flag set in
     * place with setPreselected.
     */
    private fun filterStates(searchText: String?):List<StateItem> =
        (if(searchText.isNullOrBlank()) backupList else backupList.filter { it.name.startsWith(searchText, ignoreCase = true) })
            .map  {it.apply { it.setPreselected(it.code == preselected) }}

    /**
     * Stores the filtered list so that getItems returns it too.
     */
    fun searchStates(searchText: String?):List<StateItem> {
        val list = this.filterStates(searchText)
        setStates(list)
        return list
    }

    fun setStates(list: List<StateItem>) {
        statesList = list
    }
}

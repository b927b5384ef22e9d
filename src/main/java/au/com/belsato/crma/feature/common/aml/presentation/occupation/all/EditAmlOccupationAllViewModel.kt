/*
 * Backs an occupation picker. On creation it loads the occupation names from AmlCountryStore on a
 * background dispatcher and publishes them as simple list items through a read-only LiveData.
 * checkOccupation maps a chosen name back to its AmlOccupationData through the same source.
 */
package au.com.belsato.crma.feature.common.aml.presentation.occupation.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.feature.common.aml.ListItem
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import aml.AmlOccupationData
import aml.country.AmlCountryStore
import aml.country.KeyedListSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EditAmlOccupationAllViewModel : BaseViewModel() {
    private val itemsLiveData = MutableLiveData<List<ListItem.SimpleModel>?>()

    fun getItemsLiveData(): LiveData<List<ListItem.SimpleModel>?> = itemsLiveData

    /**
     * Held as the KeyedListSource interface, so the init load and checkOccupation both read this
     * one store.
     */
    private val amlProvider: KeyedListSource = AmlCountryStore

    init {
        // The list is built off the main thread, so it must be published with postValue. Observers
        // receive null when getOccupationNames returns null.
        viewModelScope.launch(Dispatchers.Default) {
            itemsLiveData.postValue(amlProvider.getOccupationNames()?.map { ListItem.SimpleModel(it) })
        }
    }

    /**
     * The name is passed through unchanged, so what a null or unmatched name yields depends
     * entirely on findOccupationByName.
     */
    fun checkOccupation(model: String?): AmlOccupationData? {
        return amlProvider.findOccupationByName(model)
    }
}

/*
 * Holds the editable country list as LiveData and derives from it whether adding and finishing are
 * allowed. Every change goes through the utility helpers addAll, addItem and removeAt on the
 * untyped backing LiveData.
 */
package au.com.belsato.crma.feature.common.aml.presentation.citizenship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import au.com.belsato.crma.utility.addAll
import au.com.belsato.crma.utility.addItem
import au.com.belsato.crma.utility.removeAt

class EditFenneDexViewModel : ViewModel() {
    private val _countryList = MutableLiveData<Any?>()
    @Suppress("UNCHECKED_CAST")
    val countryList: LiveData<List<String>> = _countryList as LiveData<List<String>>
    /**
     * Adding stays enabled until the list holds three entries: with two countries it is true, with
     * three it is false.
     */
    val addCountryButtonState: LiveData<Boolean> = countryList.map {
        countryList.value == null || countryList.value!!.size < 3
    }
    /**
     * Done is enabled only when the list is non-null and holds at least one country.
     */
    val doneButtonState: LiveData<Boolean> = countryList.map {
        countryList.value != null && countryList.value!!.isNotEmpty()
    }

    fun setCountryList(countries: List<String>) {
        _countryList.addAll(countries)
    }

    fun addCountry(country: String) {
        _countryList.addItem(country)
    }

    fun removeCountry(index: Int) {
        _countryList.removeAt(index)
    }
}

/*
 * Holds the country, address type and chosen state for the state-picking screen and turns each
 * chosen state into a list of StateItem. restoreFromBundle reads these values from a Bundle. The
 * state list is rebuilt through switchMap each time setState is called. The country is read only
 * at that moment, so it must be set before the state for the list to use it.
 */
package au.com.belsato.crma.feature.contact.presentation.address.state

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import au.com.belsato.crma.feature.common.data.AddressType
import au.com.belsato.crma.feature.contact.domain.usecases.GetStateListByCountryUseCase
import app.config.StateResolver as DefaultStateProvider
import app.config.StateItem
import app.config.Resolver as StateProvider

class EditDetailsStateViewModel : ViewModel() {

    /**
     * Resolved lazily to the default provider on first use, which happens when the first state
     * list is built.
     */
    private val stateProvider: StateProvider by lazy {
        DefaultStateProvider
    }

    private val countryIso3 = MutableLiveData<String>()
    private val _addressType = MutableLiveData<AddressType>()
    val addressType = _addressType as LiveData<AddressType>

    private val _state = MutableLiveData<String>()
    /**
     * Each new _state value starts a new liveData block that runs GetStateListByCountryUseCase
     * with the current countryIso3 value, which may be null if no bundle was restored.
     */
    val stateList: LiveData<List<StateItem>> = _state.switchMap { state ->
        liveData {
            emit(
                GetStateListByCountryUseCase(
                    stateProvider,
                    countryIso3 = countryIso3.value
                ).getStateListByCountry(state)
            )
        }
    }

    fun setState(state: String) {
        _state.value = state
    }

    fun restoreFromBundle(bundle: Bundle?) {
        bundle?.also {
            // Set before the preselected state below, because setState triggers the list build
            // that reads this value.
            countryIso3.value = bundle.getString("countryIso3")

            val addressName = bundle.getString("addressName")
            // An absent or unrecognised name yields null rather than throwing.
            _addressType.value =
                AddressType.values().firstOrNull { it.name == addressName }

            // Only a present preselected state triggers a list build. Without it, stateList emits
            // nothing until setState is called.
            bundle.getString("statePreselected")?.let { setState(it) }
        }
    }
}

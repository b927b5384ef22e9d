/*
 * Backs a manual address screen whose type comes from the saved "screen_type" entry. A
 * RewardsContainer must be attached through attachContainer before goBack or onNextClicked are
 * called, because the container is lateinit and would throw if unset.
 */
package feature.address.manual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

import app.verify.RewardsContainer

class AddressManuallyViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {


    private lateinit var container: RewardsContainer
    private val typeAddress: String? = savedStateHandle["screen_type"]
    /**
     * A missing or unmatched saved name falls back to Residential.
     */
    val screenType = AddressManuallyType.values().firstOrNull { it.name == typeAddress }
        ?: AddressManuallyType.Residential

    private val _itemLiveData = MutableLiveData<Any?>()

    /**
     * Each call replaces the container and pushes that container's details for the resolved type
     * into the returned LiveData.
     */
    fun attachContainer(helper: RewardsContainer): LiveData<Any?> {
        container = helper
        _itemLiveData.value = container.setDetailsForType(screenType)
        return _itemLiveData
    }

    fun goBack() {
        container.resetDetails()
    }

    fun onNextClicked() {
        container.setCurrentScreen(screenType)
    }
}

/*
 * Holds the rows for a signup details screen whose type comes from the "screen_type" saved-state
 * entry. observe must be called first. It stores the AdditionalDetailsViewModel that submitItem
 * forwards to, and for the AllDetails type it fills the LiveData with rows built from the
 * manager's personal details.
 */
package app.navigation.directions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.contentlists.PersonalInfoBuilder
import app.signup.model.AdditionalRow
import app.signup.model2.PersonalDetails
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.MainScreenType
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class SecondaryScreenViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel(),
    LiveDataHolder {

    /**
     * Because this is lateinit, submitItem throws UninitializedPropertyAccessException if it is
     * called before observe has set it.
     */
    private lateinit var verifier: AdditionalDetailsViewModel

    private val builder: PersonalInfoBuilder = PersonalInfoBuilder()

    private val itemsLiveData: MutableLiveData<List<AdditionalRow>> = MutableLiveData()

    /**
     * Resolved once when the ViewModel is created, so later changes to the saved state do not
     * affect it.
     */
    val screenType: ScreenType =
        MainScreenType.fromValue(savedStateHandle.get<String>("screen_type"))

    fun mapItems(
        model: PersonalDetails,
        isContactVerified: Boolean
    ): List<AdditionalRow> {
        return builder.buildPersonalInfoItems(model, isContactVerified)
    }
    override fun liveData(): MutableLiveData<List<AdditionalRow>> {
        return itemsLiveData
    }

    fun submitItem(
        item: AdditionalRow.AddressSameHomeCheckbox
    ) {
        verifier.applyDetailsItem(item)
    }

    override fun observe(manager: AdditionalDetailsViewModel) {
        this.verifier = manager

        // Every type other than AllDetails throws NotImplementedError, although the manager has
        // already been stored by then.
        when (screenType) {
            MainScreenType.AllDetails -> {
                manager.isScreenComplete(screenType)
                // The rows show the personal details held by manager.entity.
                itemsLiveData.value = mapItems(
                    manager.entity.personalDetails,
                    this.verifier.isSameAddress
                )
            }

            else -> throw NotImplementedError()
        }
    }
}

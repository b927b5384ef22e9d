/*
 * Serves as the view model for the additional-details step of sign-up. It builds a
 * UserDetailsContainer from entity.personalDetails and exposes each section (title, gender,
 * contact, addresses, citizenship, occupation) through getters, so every read reflects the
 * container's current working copy. It publishes two LiveData streams: one re-emits the view model
 * itself as a change signal, and the other says whether the current screen may proceed.
 * isScreenComplete is the only method here that writes the enabled flag; each call recomputes it
 * for the given screen type. The same-address checkbox path stores the flag, notifies observers,
 * then re-runs the all-details check.
 */
package app.signup.title

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.marketing.MarketingPreferences
import app.verify.RewardsContainer
import app.signup.model.AdditionalRow
import app.signup.validation.ScreenType
import app.verify.IdentityVerificationBase
import app.signup.model2.SignUpData
import au.com.belsato.crma.feature.signup.ui.additional.base.MainScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import au.com.belsato.crma.feature.signup.ui.additional.domain.containers.UserDetailsContainer
import au.com.belsato.crma.feature.signup.ui.additional.domain.entity.SignUpAdditionalDetails

/**
 * Marketing preferences come from entity.marketingPreferences. The document and liveness holders are both
 * built over entity.selection, so their results land in the same selection object of the sign-up
 * data.
 */
class AdditionalDetailsViewModel(val entity: SignUpData) : IdentityVerificationBase(entity),
    RewardsContainer,
    MarketingPreferences by entity.marketingPreferences,
    ListConsumer by SmartDocumentContainer(entity.selection),
    ItemHolder by FaceLivenessContainer(entity.selection) {

    /**
     * Owns the editable copies of the personal details; every section getter below reads through
     * it rather than caching a value.
     */
    private val userDetailsContainer = UserDetailsContainer(entity.personalDetails)
    /**
     * Starts out holding this view model, so observers always receive the same instance; each
     * setValue still notifies them.
     */
    private val _verifierLiveData = MutableLiveData(this)
    /**
     * Starts true, so the proceed action is enabled until the first isScreenComplete call replaces
     * it.
     */
    private val _enabledLiveData = MutableLiveData( true)



    val titleSelection
        get() = userDetailsContainer.title

    val genderContainer
        get() = userDetailsContainer.gender

    val contactContainer
        get() = userDetailsContainer.emailPhone

    val homeAddress
        get() = userDetailsContainer.addressHome

    val postalAddress
        get() = userDetailsContainer.addressPostal

    override val citizenshipContainer: CitizenshipContainer
        get() = userDetailsContainer.citizenshipContainer

    val occupationContainer
        get() = userDetailsContainer.occupation

    /**
     * True when the details container reports that no section is flagged; it is recomputed on each
     * read.
     */
    val isAllDetailsComplete
        get() = userDetailsContainer.isNoneFlagged()

    val isSameAddress
        get() = userDetailsContainer.isSameAddress()



    val verifierLiveData: LiveData<AdditionalDetailsViewModel>
        get() = _verifierLiveData

    val enabledLiveData: LiveData<Boolean>
        get() = _enabledLiveData

    /**
     * The order matters: the flag is stored before observers are notified, and the all-details
     * check runs last, so enabledLiveData reflects the new address state. The Boolean result is
     * discarded.
     */
    fun applyDetailsItem(item: AdditionalRow.AddressSameHomeCheckbox) {
        setSameAddress(item.check)
        refreshVerifierState()
        isScreenComplete(MainScreenType.AllDetails)
    }

    fun setSameAddress(sameAddress: Boolean) {
        userDetailsContainer.setSameAddress(sameAddress)
    }

    /**
     * Re-setting the same instance is used only to make observers redraw from the current state.
     */
    private fun refreshVerifierState() {
        _verifierLiveData.value = this
    }

    fun setEnabledState(isValid: Boolean) {
        _enabledLiveData.value = isValid
    }

    /**
     * Matches screen types by identity (===), so only those exact objects are recognised and any
     * other type yields false. Either way the result is also written to enabledLiveData, which
     * means this must run on the main thread like any LiveData setValue.
     */
    fun isScreenComplete(type: ScreenType): Boolean {
        val isComplete = when {
            type === MainScreenType.AllDetails -> isAllDetailsComplete
            type === SecondaryScreenType.MobilePhoneAndEmail -> contactContainer.isContactValid
            type === SecondaryScreenType.HomeAddress -> homeAddress.isAddressComplete
            type === SecondaryScreenType.PostalAddress -> postalAddress.isAddressComplete
            type === SecondaryScreenType.CitizenshipMultiple -> citizenshipContainer.hasCitizenshipEntries
            else -> false
        }

        setEnabledState(isComplete)

        return isComplete
    }

    override fun setCurrentScreen(currentScreenType: ScreenType) {
        userDetailsContainer.setCurrentScreen(currentScreenType)
    }



    /**
     * Delegates to the details container and returns whatever SignUpAdditionalDetails it builds
     * for that screen type.
     */
    override fun setDetailsForType(type: ScreenType): SignUpAdditionalDetails {
        return userDetailsContainer.setDetailsForType(type)
    }

    override fun resetDetails() {
        userDetailsContainer.resetDetails()
    }
}

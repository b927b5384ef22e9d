/*
 * Keeps the edit-contact-details form state in a PersonalDetailsState and republishes its section
 * list and a done flag through LiveData after edits. onProfileLoaded fills that state and starts a
 * 2FA timer; when the timer fires it sets routing to TooLong, and stopTimer or onCleared cancels
 * it. retrieveAmlSettings stores the AML status in the state and publishes it, and amlStateEvent
 * and notAvailableDialogLiveData are derived from it. A deep-link flag read from the saved
 * "queries" argument is handed out once by isEnabled.
 */
package au.com.belsato.crma.feature.contact.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import aml.country.AmlCountryStore
import aml2.AmlFeatureFlag
import aml2.AmlFetcher
import aml2.AmlState
import au.com.belsato.crma.app.AppCoordinator
import app.config.CountryRegistry
import app.contact.LiveValue
import app.contact.SessionInfo
import app.model.name.EditDetailsToggleItem
import app.profile.PersonalDetailsState
import app.registration.validation.AddressValidity
import app.registration.validation.RegistrationAddress
import app.rx.RxSchedulers
import au.com.belsato.crma.feature.common.data.AddressType
import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus
import au.com.belsato.crma.feature.contact.presentation.member.State
import member.profile.MemberProfile
import registration.RegistrationDataUpdater
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import timber.log.Timber
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SharedContactDetailViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(), SessionInfo {


    /**
     * Set from the "queries" argument in init and cleared by isEnabled, so it reads true at most
     * once per setDeepLink.
     */
    private var isDeepLink = false
    private var fromScreen: String? = "details"

    /**
     * Initialisers run in declaration order, so only isDeepLink and fromScreen exist here, and
     * setDeepLink touches only isDeepLink.
     */
    init {
        val query = savedStateHandle.get<String>("queries")
        val deepLinkQueries = DeepLinkQueryHelper(query)

        val isLink = deepLinkQueries.isLink()
        setDeepLink(isLink)
    }


    /**
     * Nothing in this class reassigns fromScreen, so this returns "details".
     */
    override fun getTag(): String? {
        return fromScreen
    }

    private val remoteConfigProvider = AppCoordinator.appComponent.featureFlags
    var state = State.Pin;

    var contactDetailEntity = PersonalDetailsState()
        private set

    private val itemsContactDetailLiveData = MutableLiveData<LiveValue<List<Any>>>()


    private var _doneContactDetailLiveData = MutableLiveData<LiveValue<Boolean>>()
    val doneContactDetailLiveData: LiveData<LiveValue<Boolean>> = _doneContactDetailLiveData

    private val countryProvider = CountryRegistry

    private var makeSectionCase = CreateEditDetailsListUseCases(countryProvider, remoteConfigProvider)

    val routing = MutableLiveData<ContactActivityNavigation>()


    private val timerCD = CompositeDisposable()


    private val amlState = MutableLiveData<AmlState>()

    val amlStateEvent = amlState.map { LiveValue(it) }

    /**
     * Emits true only for AmlState.Verified and false for every other state.
     */
    val notAvailableDialogLiveData = amlState.map {
        LiveValue(it == AmlState.Verified)
    }

    private val editDetailsConfigUseCase = AmlFeatureFlag(AppCoordinator.appComponent.configStore)

    private val editDetailsAmlApiUseCase = AmlFetcher(AppCoordinator.appComponent.amlProvider, AmlCountryStore)
    /**
     * The done flag is the entity's isFormValid result at the time of the call.
     */
    private fun publishDoneEvent() {
        _doneContactDetailLiveData.value = LiveValue(contactDetailEntity.isFormValid())
    }

    /**
     * The delay is editDetailsTimer2fa minutes, so a value of 5 fires after five minutes. Each
     * call adds another timer to timerCD.
     */
    private fun startTimer() {
        val timer = Completable.timer(
            remoteConfigProvider.editDetailsTimer2fa.toLong(),
            TimeUnit.MINUTES
        ).compose(RxSchedulers.completableSchedulers())

        timerCD.add(timer.subscribe(
            { onTimerExpired(this) },
            { throwable -> Timber.e("Timer error exception -> $throwable") }
        ))
    }

    private fun onTimerExpired(model: SharedContactDetailViewModel) {
        Timber.e("Timer expired")
        // This uses setValue, which LiveData accepts only on the main thread.
        model.routing.value = ContactActivityNavigation.TooLong
    }

    /**
     * Returns the preferred-name validation result and refreshes the done flag, but not the list.
     */
    fun saveField(value: String): Boolean {

        val x = contactDetailEntity.validatePreferredName(value)
        publishDoneEvent()
        return x
    }

    /**
     * Observers are not notified, so callers need postDetailsList to show the empty form.
     */
    fun resetContactDetailEntity() {
        contactDetailEntity = PersonalDetailsState()
    }


    /**
     * Rebuilds the whole list from the entity, then recomputes the done flag from the same state.
     */
    fun postDetailsList() {//post list items
        val details = makeSectionCase.buildDetailsList(contactDetailEntity)

        itemsContactDetailLiveData.value = LiveValue(details)
        publishDoneEvent()

    }


    fun getAddressDetails(type: AddressType): AddressValidity {

        return when (type) {
            AddressType.Residential -> contactDetailEntity.addressResidential.validStatus
            AddressType.Postal -> contactDetailEntity.addressPostal.validStatus
        }

    }


    fun getAddress(type: AddressType): RegistrationAddress {
        return when (type) {
            AddressType.Residential -> contactDetailEntity.addressResidential
            AddressType.Postal -> contactDetailEntity.addressPostal
        }

    }

    /**
     * Every call rebuilds and posts the list before returning the same LiveData instance.
     */
    fun getContactItems(): LiveData<LiveValue<List<Any>>> {
        postDetailsList()
        return itemsContactDetailLiveData
    }


    fun stopTimer() {
        // clear disposes the running timers but leaves timerCD reusable, so a later startTimer
        // still works.
        timerCD.clear()
    }


    fun retrieveAmlSettings() {

        // Runs in viewModelScope, so clearing the ViewModel cancels it. When AML is disabled, the
        // state is Idle without any fetch.
        viewModelScope.launch {

            val status =
                if (editDetailsConfigUseCase.isAmlEnabled()) editDetailsAmlApiUseCase.fetchStatus()
                else AmlState.Idle

            contactDetailEntity.updateAmlEntity(status)

            amlState.postValue(status)
        }
    }

    fun updateAddress(model: RegistrationAddress, typeAddress: AddressType) {


        // An unknown country code leaves countryName as an empty string.
        val countryName =
            CountryRegistry.findCountryName(model.country)
        val address = model.copy(countryName = countryName ?: "")

        // The copy is marked Validated, and then resetValidity runs on the stored address. The
        // list is not reposted here.
        address.validationStatus = KleberValidationStatus.Validated

        when (typeAddress) {
            AddressType.Residential -> {
                contactDetailEntity.addressResidential = address
                contactDetailEntity.addressResidential.resetValidity()
            }
            AddressType.Postal -> {
                contactDetailEntity.addressPostal = address
                contactDetailEntity.addressPostal.resetValidity()
            }
        }

    }


    override fun isEnabled(): Boolean {
        // The flag is consumed: the first call returns the stored value and later calls return
        // false.
        val deepLink = this.isDeepLink
        isDeepLink = false
        return deepLink
    }

    fun setDeepLink(isDeepLink: Boolean) {
        this.isDeepLink = isDeepLink
    }

    fun onPreferenceChanged(toggle: EditDetailsToggleItem?) {
        // A null toggle changes nothing. A checked toggle sets mustBeSameAddress to false and an
        // unchecked one sets it to true, before the registration data is updated and the list is
        // reposted.
        toggle?.let { item ->

            val isToggleSelect = item.isChecked //switch yes toogle selected
            contactDetailEntity.mustBeSameAddress = !isToggleSelect
            RegistrationDataUpdater().updateRegistrationData(contactDetailEntity)

            postDetailsList()
        }
    }


    fun onProfileLoaded(profile: MemberProfile) {
        // The timer starts before the profile is applied to the state.
        startTimer()
        contactDetailEntity.setProfile(profile, remoteConfigProvider.isShowEditDetailsHomeAddress())
    }

    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }


}

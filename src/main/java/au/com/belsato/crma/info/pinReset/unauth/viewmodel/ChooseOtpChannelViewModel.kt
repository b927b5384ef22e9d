/*
 * Runs the PIN-reset step, without sign-in, where the user picks how to receive a one-time code.
 * loadContacts checks the credentials and fetches the eligible methods. toChannelPair turns each
 * one into an OtpChannel, and applyChannels then sets the masks and either skips the choice or
 * cancels. After the user picks email or phone and types part of the contact, onClickNext requests
 * the code, and forwardOtpResult emits GoToNext. Navigation is signalled only through
 * chooseOptState. onClickNext reads userPinCredentials, so loadContacts must have set it first.
 */
package au.com.belsato.crma.info.pinReset.unauth.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.annotation.ApiUrls
import au.com.belsato.crma.analytics.PinResetAction
import au.com.belsato.crma.analytics.PinResetScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.info.pinReset.auth.viewmodel.ContactOption
import app.pinreset.ui.ErrorHandler
import logging.Logger
import app.auth.pin.EligibilityIdResponse
import app.auth.pin.OtpGenerateBody
import app.auth.pin.OtpGenerateResponse
import app.auth.OtpChannel
import app.auth.PinResetBase
import app.auth.UserPinCredentials
import app.rx.RxSchedulers

class ChooseOtpChannelViewModel : PinResetBase() {

    /* ─────────────────────── DEPENDENCIES ─────────────────────────── */
    private var repository: RemoteGatewayImpl = AppCoordinator.instance().remoteGateway()

    /** Screen name passed on to error analytics. */
    override var screen: String? = null

    /* ─────────────────────── LIVE DATA ────────────────────────────── */
    val loaderVisibility = MutableLiveData<Int>()
    val buttonEnable = MutableLiveData<Boolean>()

    val emailMaskText = MutableLiveData<String>()         // e.g. “@mail.com”
    val phoneMaskText = MutableLiveData<String>()         // masked phone

    val emailInputPartText = MutableLiveData<String>()    // local part typed by user
    val phoneInputPartText = MutableLiveData<String>()    // typed by user

    val chooseOptState = MutableLiveData<EnterMemberIdEvent>()
    val analyticsActionLiveData = MutableLiveData<PinResetAction?>()
    val analyticsOneChannelLiveData = MutableLiveData<Boolean>()   // true when at most one channel

    /* ─────────────────────── STATE ────────────────────────────────── */
    private var contact: ContactOption? = null
    /**
     * Only loadContacts sets this, and only when both member id and property are present. Reading
     * it before that throws UninitializedPropertyAccessException.
     */
    lateinit var userPinCredentials: UserPinCredentials

    /** The contact method selected. */
    val selectedContact = MutableLiveData<ContactOption?>()

    /* ─────────────────────── INIT ─────────────────────────────────── */
    init {
        // The loader starts hidden. Each request then shows it on subscribe and hides it on either
        // outcome.
        loaderVisibility.setValue(View.GONE)

        // The button state follows whichever input changed last. A phone part needs at least 4
        // characters, so "123" disables and "1234" enables. An email part needs at least 2.
        phoneInputPartText.observeForever {
            buttonEnable.setValue(it.length > 3)
        }
        emailInputPartText.observeForever {
            buttonEnable.setValue(it.length > 1)
        }
    }

    /* ───────────────────── POST-NETWORK FLOW ──────────────────────── */

    /**
     * Called after the OTP-generate request succeeds. Moves on with the
     * selected contact type and the server’s `method`.
     */
    private fun forwardOtpResult(resp: OtpGenerateResponse, inputKey:String?) {

        // This reads the selection when the response arrives, not when the request was sent. It
        // rebuilds the same option type with the server's method value and the typed key. With no
        // selection, the flow cancels.
        when (selectedContact.value) {
            is ContactOption.PhoneContact -> chooseOptState.setValue(EnterMemberIdEvent.GoToNext(
                ContactOption.PhoneContact(resp.method?.value,inputKey)))
            is ContactOption.EmailContact -> chooseOptState.setValue(EnterMemberIdEvent.GoToNext(
                ContactOption.EmailContact(resp.method?.value,inputKey)))
            else -> {
                onCannotRemember()
            }
        }
    }

    /* ───────────────────── CHANNEL GATHERING ─────────────────────── */
    private fun toChannelPair(m: EligibilityIdResponse.ValidMethods): OtpChannel? =
        m.method?.let {
            // A method is kept only when both its name and value are non-null. Otherwise it is
            // dropped here.
            m.value?.let { value -> OtpChannel(it, value) }
        }

    /**
     * Builds the internal contact list, shows masks, and decides whether to
     * skip the screen (single channel only).
     */
    private fun applyChannels(channels: List<OtpChannel>?) {

        // This counts raw channels before unknown methods become null. So ["Email", "Fax"] is not
        // single even though only Email is usable. A null or one-item list counts as single.
        val single = channels == null || channels.size < 2
        val options: List<ContactOption?>? = channels?.map {
            when (it.method) {
                "Email" -> {
                    val realEmail = it.value.split("@")
                    val maskText : String = if(realEmail.size > 1) {
                        "@" + realEmail[1]
                    }else{
                        it.value
                    }
                    emailMaskText.setValue(maskText)
                    ContactOption.EmailContact()
                }
                "MobileNumber" -> {
                    // The phone value from the server is displayed unchanged.
                    phoneMaskText.setValue(it.value)
                    ContactOption.PhoneContact()
                }
                else -> null
            }
        }

        analyticsOneChannelLiveData.setValue(single)

        // If a known option exists and there is only one channel, it is selected and Skip is
        // emitted. With several channels nothing is emitted, so the user chooses. With no known
        // option, which includes an empty or null list, the flow cancels.
        when {
            // ── First channel known -> skip the choice when it is the only one
            options?.firstOrNull { it != null } != null  -> {
                if(single) {
                    selectedContact.setValue(options?.firstOrNull { it != null })
                    chooseOptState.setValue(EnterMemberIdEvent.Skip) // Go to screen 2 now
                }
            }
            else -> {
                onCannotRemember()
            }
        }


    }

    /** Fetches eligible channels from backend. */
    fun loadContacts(user: UserPinCredentials?) {
        // Without both member id and property, the flow cancels before any request is made.
        if (user?.hasMemberIdAndProperty() == true) {
            userPinCredentials = user
        }else{
            onCannotRemember()
            return
        }
        val disposables = compositeDisposable()

            disposables.add(
                repository.getEligibilityWithProperty(userPinCredentials.memberId!!,userPinCredentials.memberProperty!!)
                    .compose(RxSchedulers.singleIoSchedulers())
                    .doOnSubscribe { loaderVisibility.postValue(View.VISIBLE) }
                    .doOnEvent { _, _ -> loaderVisibility.postValue(View.GONE) }
                    .subscribe({
                        // Null entries and incomplete methods are removed first. A null response
                        // gives a null list, which applyChannels treats as having no known option
                        // and so cancels.
                        applyChannels(it?.eligibleOTPMethods?.mapNotNull { x ->
                            x?.let { method -> toChannelPair(method) }
                        })
                    }, {
                        // On failure, the error is reported with the eligibility URL and the
                        // screen label, then Cancel is emitted.
                        val url = ApiUrls.getEligibilityWithPropertyUrl(
                            userPinCredentials.memberId!!,
                            userPinCredentials.memberProperty!!
                        )
                        val mScreen = PinResetScreen.ChooseOtpMethodBoth
                        // This attaches this view model's screen name to the analytics screen
                        // before the error is reported.
                        mScreen.main = screen
                        ErrorHandler.handleError(it, url,mScreen)
                        chooseOptState.setValue(EnterMemberIdEvent.Cancel)
                    }))


    }

    /* ───────────────────── UI ACTIONS (screen 1) ─────────────────── */
    private fun clearInputs() {
        phoneInputPartText.setValue("")
        emailInputPartText.setValue("")
        // Emptying both inputs disables the button through the observers, since "" has length 0.
        chooseOptState.setValue(EnterMemberIdEvent.Dismiss)
    }

    private fun handleError(e: Throwable?) {
        Logger.log("Error -> ${e?.message}")
        chooseOptState.setValue(EnterMemberIdEvent.Cancel)
    }

    fun onCannotRemember() {
        analyticsActionLiveData.setValue(PinResetAction.CannotRemember)
        chooseOptState.setValue(EnterMemberIdEvent.Cancel)
    }

    fun onClickNext() {

        // Dismiss is emitted before the request starts.
        chooseOptState.setValue(EnterMemberIdEvent.Dismiss)
        // The selection's channelName goes into the request body.
        val selected = selectedContact.value!!
        // Request an OTP for the selected channel
        val inputKey : String? = when (selectedContact.value) {
            is ContactOption.PhoneContact -> {analyticsActionLiveData.setValue(PinResetAction.SelectOPTPhone)
                phoneInputPartText.value
            }
            is ContactOption.EmailContact -> { analyticsActionLiveData.setValue(PinResetAction.SelectOPTEmail)
                emailInputPartText.value
            }
            else -> {
                onCannotRemember()
                return
            }
        }

        val disposables = compositeDisposable()

            disposables.add(
                repository.generatePinOtpWithoutToken(
                    userPinCredentials.memberId!!,
                    userPinCredentials.memberProperty!!,
                    OtpGenerateBody(selected.channelName, inputKey)
                )
                    .compose(RxSchedulers.singleIoSchedulers())
                    .doOnSubscribe { loaderVisibility.postValue(View.VISIBLE) }
                    .doOnEvent { _, _ -> loaderVisibility.postValue(View.GONE) }
                    .subscribe({
                        // On success, the response and the typed key go on to forwardOtpResult.
                        forwardOtpResult(it!!, inputKey)
                    }, {
                        val url = ApiUrls.getPinOtpGenerateUrl(
                            userPinCredentials.memberId!!
                        )
                        val mScreen = PinResetScreen.ChooseOtpMethodBoth
                        mScreen.main = screen
                        ErrorHandler.handleError(it, url,mScreen)
                        // After reporting, the error is logged and Cancel is emitted.
                        handleError(it)
                    }))

        // This is logged as soon as the request is subscribed, without waiting for the response.
        analyticsActionLiveData.setValue(PinResetAction.ButtonNext)
    }


    /** User selected e-mail contact (screen 1). */
    fun onSelectEmail() {
        // Choosing a channel resets both typed parts, so a switch never carries over old input.
        selectedContact.setValue(ContactOption.EmailContact())
        clearInputs()
    }

    /** User selected phone contact (screen 1). */
    fun onSelectPhone() {
        selectedContact.setValue(ContactOption.PhoneContact())
        clearInputs()
    }



}

/*
 * Drives the screen where a member chooses how to receive a PIN-reset OTP. prepareValues fetches
 * credentials and asks the remote which OTP methods are eligible, stores the response, and
 * chooseContactChannel either shows both email and phone or, when only one exists, selects it and
 * posts it at once. A user's pick goes through selectEmailContact or selectPhoneContact into
 * contact, and onButtonNextClicked then posts it through generatePinOtp. The outcome reaches
 * observers through selectedContact: the chosen contact on success, NoContact on any failure or
 * when the member rejects the shown details. Loader visibility, the two-channel view and analytics
 * actions are also exposed as LiveData.
 */
package au.com.belsato.crma.info.pinReset.auth.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.annotation.ApiUrls
import app.auth.PinResetBase
import app.auth.pin.EligibilityIdResponse
import app.auth.pin.OtpGenerateBody
import logging.Logger
import app.pinreset.ui.ErrorHandler
import app.rx.RxSchedulers
import au.com.belsato.crma.analytics.PinResetAction
import au.com.belsato.crma.analytics.PinResetScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.info.pinReset.helper.fetchAuthCredentials
import feature.pinchange.viewmodel.ViewValues

class SelectContactViewModel : PinResetBase() {

    /**
     * Read from the app-wide coordinator when the view model is built.
     */
    private val remote: RemoteGatewayImpl = AppCoordinator.instance.remoteGateway

    val buttonEnable: MutableLiveData<Boolean> = MutableLiveData()
    val viewValues: MutableLiveData<ViewValues?> = MutableLiveData()
    /**
     * Both visibilities start hidden; the loader shows only while a remote call runs, and the view
     * shows only when both channels are offered.
     */
    val loaderVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }
    val viewVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }
    /**
     * The screen's result: a contact after the OTP request succeeds, or NoContact for errors and
     * for "not my details".
     */
    val selectedContact: MutableLiveData<ContactOption?> = MutableLiveData()
    val response: MutableLiveData<EligibilityIdResponse?> = MutableLiveData()
    val analyticsActionLiveData: MutableLiveData<PinResetAction?> = MutableLiveData()
    /**
     * Set only by the select methods and read when posting; it stays null until a select runs
     * while a response is stored.
     */
    var contact: ContactOption? = null
        private set
    override var screen: String? = null

    /**
     * channelSelected
     * Happens once a channel has been chosen, to post the choice
     */
    fun channelSelected() {
        // Credentials arrive in a callback; without them nothing is posted and observers get
        // NoContact.
        fetchAuthCredentials { credentials ->
            if (credentials != null) {
                postSelectedChannel(credentials.accessToken, credentials.memberId, credentials.memberProperty)
            } else {
                handleError(null)
            }
        }
    }

    fun onButtonNextClicked() {
        analyticsActionLiveData.value = PinResetAction.ButtonNext
        channelSelected()
    }

    fun onNotMyDetailsClicked() {
        analyticsActionLiveData.value = PinResetAction.NotMyDetails
        // Handled the same way as a failure: observers receive NoContact.
        selectedContact.value = ContactOption.NoContact
    }

    fun prepareValues() {
        fetchAuthCredentials { credentials ->
            if (credentials != null) {
                getAvailableChannel(credentials.accessToken, credentials.memberId, credentials.memberProperty)
            } else {
                handleError(null)
            }
        }
    }

    fun selectEmailContact() {
        analyticsActionLiveData.value = PinResetAction.SelectOPTEmail
        // The analytics action is sent first, but the button is enabled and contact set only once
        // an eligibility response is stored.
        response.value?.let { authResponse ->

            buttonEnable.value = true
            // If the response has no email method the value is null, yet channelName still yields
            // Email.
            contact = ContactOption.EmailContact(value = getEmailAddress(authResponse))
        }
    }

    fun selectPhoneContact() {
        analyticsActionLiveData.value = PinResetAction.SelectOPTPhone
        response.value?.let { authResponse ->

            buttonEnable.value = true
            contact = ContactOption.PhoneContact(value = getMobileNumber(authResponse))
        }
    }

    /**
     * getAvailableChannel
     * Happens on load - asks the remote which methods are available
     */
    private fun getAvailableChannel(accessToken: String, memberId: String, memberProperty: String) {
            // postValue is used for the loader so it updates from whatever thread the callbacks
            // run on; doOnEvent hides it after both success and error.
            compositeDisposable().add(
                remote.getPinEligibility(
                    token = accessToken,
                    memberId = memberId,
                    property = memberProperty
                )
                    .compose(RxSchedulers.singleIoSchedulers())
                    .doOnSubscribe { loaderVisibility.postValue(View.VISIBLE) }
                    .doOnEvent { _, _ -> loaderVisibility.postValue(View.GONE) }
                    .subscribe(
                        { eligibility ->
                            response.value = eligibility
                            // The response is stored before choosing, because chooseContactChannel
                            // and the select methods read response.value.
                            chooseContactChannel()
                        },
                        { throwable ->
                            val msg: String = ApiUrls.availableChannelErrorMessage(memberId = memberId)
                            // The shared ChooseOtpMethodBoth instance gets this screen as its main
                            // before the error is reported.
                            val pinResetScreen = PinResetScreen.ChooseOtpMethodBoth.instance.also { screen ->
                                screen.main = this@SelectContactViewModel.screen
                            }
                            ErrorHandler.handleError(
                                error = throwable,
                                errorLocation = msg,
                                screen = pinResetScreen
                            )
                            // Cleared so later select calls do nothing.
                            response.value = null
                            this@SelectContactViewModel.handleError(throwable)
                        })
            )
    }

    private fun getEmailAddress(eligibilityIdResponse: EligibilityIdResponse): String? {
        // Returns null when the list is missing or nothing matches; a null entry gives a null
        // method, which never equals Email, so it is skipped.
        return eligibilityIdResponse.eligibleOTPMethods
            ?.firstOrNull { otpMethods ->
                otpMethods?.method.equals("Email", ignoreCase = true)
            }?.let { otpMethods -> otpMethods.value.toString() }
    }

    private fun getMobileNumber(eligibilityIdResponse: EligibilityIdResponse): String? {
        return eligibilityIdResponse.eligibleOTPMethods
            ?.firstOrNull { otpMethods ->
                otpMethods?.method.equals("MobileNumber", ignoreCase = true)
            }?.let { otpMethods -> otpMethods.value.toString() }
    }

    private fun postSelectedChannel(accessToken: String, memberId: String, memberProperty: String) {
        // deliveryMethod comes from the stored contact: MobileNumber, Email, or null if nothing
        // was selected.
        val body = OtpGenerateBody(
            deliveryMethod = contact?.channelName,
            null
        )
        compositeDisposable().add(
            remote.generatePinOtp(
                token = accessToken,
                memberId = memberId,
                property = memberProperty,
                body = body
            )
                    .compose(RxSchedulers.singleIoSchedulers())
                    .doOnSubscribe { loaderVisibility.postValue(View.VISIBLE) }
                    .doOnEvent { _, _ -> loaderVisibility.postValue(View.GONE) }
                    .subscribe(
                        {
                            // Success hands the chosen contact to observers.
                            selectedContact.value = contact
                        },
                        {
                            val msg = ApiUrls.postChannelErrorMessage(memberId = memberId)
                            val pinResetScreen = PinResetScreen.ChooseOtpMethodBoth.instance.also { screen ->
                                screen.main = this@SelectContactViewModel.screen
                            }
                            ErrorHandler.handleError(
                                error = it,
                                errorLocation = msg,
                                screen = pinResetScreen
                            )
                            handleError(it)
                        }
                    )
        )
    }

    private fun handleError(e: Throwable?) {
        /**
         * Just say something went wrong
         *
         */
        Logger.instance.e("Error ${e?.message}")
        // Every failure path ends here: the message is logged (null when there is no throwable)
        // and observers get NoContact.
        selectedContact.value = ContactOption.NoContact
    }

    /**
     * chooseContactChannel
     * Given what is available choose a channel
     */
    private fun chooseContactChannel() {
        response.value?.let { authResponse ->
            val emailAvailable: Boolean = !TextUtils.isEmpty(getEmailAddress(authResponse))
            val phoneAvailable: Boolean = !TextUtils.isEmpty(getMobileNumber(authResponse))
            when {
                // With both present, nothing is posted; the member picks one in the shown view.
                emailAvailable && phoneAvailable -> {
                    showBothChannelValues()
                }

                emailAvailable -> {
                    // With a single channel it is selected and posted straight away, which fetches
                    // credentials a second time.
                    selectEmailContact()
                    channelSelected()
                }

                phoneAvailable -> {
                    selectPhoneContact()
                    channelSelected()
                }

                else -> handleError(null)
            }
        }
    }

    private fun showBothChannelValues() {
        response.value?.let { authResponse ->
            viewVisibility.value = View.VISIBLE
            viewValues.value = ViewValues(
                infoText = ContentKey.InfoChangeYourPinChannelText.localizedContent,
                emailText = "Email: ${getEmailAddress(authResponse)!!}",
                phoneText = "Mobile number: ${getMobileNumber(authResponse)!!}",
                buttonText = ContentKey.InfoChangeYourPinChannelButtonNext.localizedContent,
                detailsText = ContentKey.InfoChangeYourPinChannelButtonDetails.localizedContent
            )
        }
    }
}

/*
 * Drives the one-time-code step of a PIN reset by exposing LiveData fields that the screen binds
 * to and turning its button clicks into remote calls. submitCode sends a six-character code to
 * verifyOtp, and a returned reset token is emitted as PinUpdateSuccess. Invalid or expired codes
 * are shown inline up to two times, and every other failure moves submitCodeState to
 * PinUpdateIdle. resendCode requests a new code and restarts the 30-second timer that gates the
 * resend button. setUnAuthMember supplies the member values handed to provideCredentials, and
 * until it is called those values are null.
 */
package au.com.belsato.crma.info.pinReset.auth.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.PinResetAction
import au.com.belsato.crma.analytics.PinResetScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.info.pinReset.helper.provideCredentials
import feature.pinchange.viewmodel.PinResetUserCredentials
import app.auth.PinResetBase
import app.pinreset.ui.ErrorHandler
import app.auth.pin.OtpGenerateResponse as MemberResponse
import app.auth.pin.OtpGenerateBody
import app.auth.pin.OtpValidateResponse
import app.rx.RxSchedulers
import app.annotation.ApiUrls

class EnterCodeViewModel: PinResetBase() {


    val submitButtonEnable = MutableLiveData<Boolean>()

    /**
     * Counts how many inline code errors have been shown; it is only incremented, and once it
     * reaches 2 handleOtpError stops showing errors.
     */
    private var countAttempts = 0

    /**
     * The gateway is read from the AppCoordinator instance once, when the view model is
     * constructed.
     */
    private var remote: RemoteGatewayImpl = AppCoordinator.instance.remote

    val infoSendCodeTextVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    val infoText = MutableLiveData<String>()

    val enterOtpText = MutableLiveData<String>()

    val enabledNewCodeButton = MutableLiveData<Boolean>().apply { value = false }

    val errorTextValue = MutableLiveData<String>()

    val enterOtpTextColor = MutableLiveData<Int>().apply { value = R.color.text_color }

    val errorVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    val loaderVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    var deliveryMethod : String? = null

    /**
     * Carries PinUpdateSuccess with the reset token when the code is accepted, or PinUpdateIdle
     * when the flow is abandoned.
     */
    val submitCodeState = MutableLiveData<PinUpdateState?>()

    val analyticsActionLiveData = MutableLiveData<PinResetAction?>()
    /**
     * Copied into PinResetScreen.EnterOTP.main before each error is passed to ErrorHandler.
     */
    override var screen: String? = null

    // handler used to enable the new code resend option again after a delay.
    private var timeHandler = Handler(Looper.getMainLooper())

    /**
     * Set only through setUnAuthMember.
     */
    private var unAuthMemberId: String? = null

    private var unAuthMemberProperty: String? = null

    /**
     * Sent as the challenge in the OtpGenerateBody when a new code is requested.
     */
    private var unAuthMemberChallenge: String? = null

    val detailsRememberButtonText = MutableLiveData<String>()

    init {
        // submit is enabled once the code has at least six characters
        enterOtpText.observeForever { it: String? ->
            submitButtonEnable.setValue(it != null && it.length > 5)
        }
        detailsRememberButtonText.value=ContentKey.InfoChangeYourPinOtpButtonDetails.getLocalizedContent()

        // Starting the timer here keeps the resend button disabled for the first 30 seconds the
        // screen is shown.
        startResendTimer()
    }

    private fun startResendTimer() {
        enabledNewCodeButton.postValue(false)
        // Because the handler uses the main looper, enableResendButton runs on the main thread
        // 30000 ms (30 s) after this call.
        timeHandler.postDelayed({ this.enableResendButton() }, 30000)
    }

    private fun enableResendButton() {
        enabledNewCodeButton.postValue(true)
    }

    fun onNotMyDetailsClicked() {
        analyticsActionLiveData.setValue(PinResetAction.NotMyDetails)
        submitCodeState.setValue(PinUpdateState.PinUpdateIdle)
    }

    /**
     * Passing false clears the typed code, and the enterOtpText observer then also disables
     * submit, since an empty string is not longer than 5.
     */
    private fun updateOtpErrorState(hasError: Boolean) {
        if (hasError) {
            submitButtonEnable.setValue(false)
            enterOtpTextColor.setValue(R.color.error_color)
            errorVisibility.setValue(View.VISIBLE)
        } else {
            enterOtpText.setValue("")
            enterOtpTextColor.setValue(R.color.text_color)
            errorVisibility.setValue(View.GONE)
        }
    }

    fun clearOtpError() {
        updateOtpErrorState(false)
    }


    /**
     * Needs the credentials and code checked by submitCode, and reports through handleOtpError or
     * submitCodeState.
     */
    private fun validateOtp(credentials: PinResetUserCredentials, pin: String) {
        disposables.add(
            remote.verifyOtp(
                credentials.accessToken,
                credentials.memberId,
                credentials.memberProperty,pin)
                .compose(RxSchedulers.singleIoSchedulers())
                .doOnSubscribe {
                    // The loader shown here is hidden by doOnEvent, which fires on both success
                    // and error.
                    loaderVisibility.postValue(View.VISIBLE)
                    infoSendCodeTextVisibility.postValue(View.GONE)
                }
                .doOnEvent { _, _ -> loaderVisibility.postValue(View.GONE) }
                .map { it.pinResetToken.orEmpty() }
                .subscribe(
                    { code ->
                        if (code.isNullOrEmpty()) {
                            // A response without a token is treated like an unrecognised error and
                            // ends in PinUpdateIdle.
                            handleOtpError(null)
                        } else {
                            submitCodeState.setValue(PinUpdateState.PinUpdateSuccess(code))
                        }
                    },
                    { t ->
                        val errorMessage =
                            ApiUrls.errorMessageForOtp(credentials.memberId)
                        val pinScreen =
                            PinResetScreen.EnterOTP
                        pinScreen.main = screen

                        // ErrorHandler reports the failure and hands back an error code, which
                        // chooses the inline message.
                        ErrorHandler.handleError(
                            t, errorMessage, pinScreen
                        ) { errorCode: String? ->
                            if (errorCode == "PIN_OTP_IS_INVALID") {
                                handleOtpError(
                                    ContentKey.InfoChangeYourPinOtpErrorIncorrect.getLocalizedContent()
                                )
                            } else if (errorCode == "PIN_OTP_IS_EXPIRED") {
                                handleOtpError(
                                    ContentKey.InfoChangeYourPinOtpErrorExpired.getLocalizedContent()
                                )
                            } else {
                                // Any other code passes null, so the flow goes idle instead of
                                // showing an inline message.
                                handleOtpError(null)
                            }
                        }
                    }
                )
        )
    }

    private fun handleOtpError(key: String?) {
        // A null or empty key goes straight to idle. With a key, the first error moves
        // countAttempts 0→1, the second 1→2, and the third goes idle.
        if ((countAttempts < 2) && key!=null && key.isNotEmpty()) {
            countAttempts++
            errorTextValue.setValue(key)
            updateOtpErrorState(true)
        } else {
            submitCodeState.setValue(PinUpdateState.PinUpdateIdle)
        }
    }

    fun setUnAuthMember(memberId: String, memberProperty: String, memberChallenge: String) {
        unAuthMemberId = memberId
        unAuthMemberProperty = memberProperty
        unAuthMemberChallenge=memberChallenge
    }

    fun submitCode() {
        analyticsActionLiveData.setValue(PinResetAction.SubmitCode)
        val pin = enterOtpText.value ?: ""
        // Only exactly six characters are sent, even though the submit button is enabled for any
        // length above 5; a seven-character code does nothing here.
        if (pin.length == 6) {
            // If no credentials are available, handleOtpError(null) returns the flow to idle.
            provideCredentials(unAuthMemberId,unAuthMemberProperty) { credentials ->
                if (credentials != null) {
                    validateOtp(credentials, pin)
                } else {
                    handleOtpError(null)
                }
            }
        }
    }

    fun resendCode() {
        analyticsActionLiveData.setValue(PinResetAction.SendNewCode)
        provideCredentials(unAuthMemberId,unAuthMemberProperty) { credentials ->
            if (credentials != null) {
                // deliveryMethod may still be null when it is placed in the body.
                val otpGenerateBody = OtpGenerateBody(deliveryMethod, unAuthMemberChallenge)
                disposables.add(
                    remote.generatePinOtp(
                        credentials.accessToken,
                        credentials.memberId,
                        credentials.memberProperty,
                        otpGenerateBody
                    )
                        .compose(RxSchedulers.singleIoSchedulers())
                        .doOnSubscribe {
                            loaderVisibility.postValue(View.VISIBLE)
                            infoSendCodeTextVisibility.postValue(View.GONE)
                        }
                        .doOnEvent { _: MemberResponse?, _: Throwable? -> loaderVisibility.postValue(View.GONE) }
                        .subscribe(
                            {
                                // On success the 30 s wait restarts, the old input and error are
                                // cleared, and the "code sent" text is shown.
                                startResendTimer()
                                updateOtpErrorState(false)
                                infoSendCodeTextVisibility.postValue(View.VISIBLE)
                            }
                        ) { t: Throwable ->
                            val errorMessage = ApiUrls.errorMessageFor(credentials.memberId)
                            val pinScreen =
                                PinResetScreen.EnterOTP
                            pinScreen.main = screen
                            ErrorHandler.handleError(
                                t, errorMessage, pinScreen
                            )
                            // Any failure to send a new code is reported and then ends the flow in
                            // PinUpdateIdle.
                            submitCodeState.setValue(PinUpdateState.PinUpdateIdle)
                        })
            } else {
                submitCodeState.setValue(PinUpdateState.PinUpdateIdle)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the pending enableResendButton callback so it cannot post after the view model
        // is cleared.
        timeHandler.removeCallbacksAndMessages(null)
    }

}

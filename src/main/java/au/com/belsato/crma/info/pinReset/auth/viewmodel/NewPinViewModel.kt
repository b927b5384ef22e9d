/*
 * Runs a two-step PIN creation flow. The view writes digits into `pin`, and an observer repaints
 * four indicator slots. When four digits are in, it waits 300 ms and then either validates the
 * digits as a first entry or checks them against the stored first entry. `pinOne` holds the
 * accepted first PIN and decides which step is active; resetting it to "" sends the flow back to
 * the create step. A confirmed match needs credentials from `setUserCredentials`; the PIN is then
 * encrypted with a fetched public key and sent, returned tokens are persisted, and the outcome is
 * published on `successPin`.
 */
package au.com.belsato.crma.info.pinReset.auth.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.annotation.ApiUrls
import app.auth.PinResetBase
import app.auth.UserPinCredentials
import app.auth.pin.UpdatePinBody
import app.model2.RefreshTokenModel
import app.pinreset.ui.ErrorHandler.handleError
import app.rx.RxSchedulers.singleIoSchedulers
import auth.token.RefreshTokenContainerModel as RefreshTokenContainer
import auth.token.encryptWithPublicKey
import auth.token.expiryDate as getExpiryDate
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.PinResetScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.info.pinReset.helper.PinChecker
import au.com.belsato.crma.info.pinReset.helper.PinState
import java.nio.charset.Charset

class NewPinViewModel: PinResetBase() {
    override var screen: String? = null
    /**
     * Stays null until `setUserCredentials` runs; if it is still null at confirmation,
     * `submitPinChange` reports failure without calling the network.
     */
    private var userCredentials: UserPinCredentials? = null

    /**
     * Null or blank means the user is on the create step. A value means the confirm step, and that
     * value is the PIN the second entry must equal.
     */
    private var pinOne: String? = null

    private var repository: RemoteGatewayImpl = AppCoordinator.instance().remoteGateway()

    val toolbarTitle = MutableLiveData<String>()
    val infoText = MutableLiveData<String>()
    val errorText = MutableLiveData<String>()
    /**
     * Four drawable ids, one per digit slot, painted off, on or red.
     */
    val stateList = MutableLiveData<IntArray>()
    val pin = MutableLiveData<String>()
    val loaderVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val analyticsActionLiveData = MutableLiveData<PinResetScreen>()
    val successPin = MutableLiveData<Boolean>()
    /**
     * The value 4 matches the hard-coded length 4 in the observer and the size of each
     * `IntArray(4)`.
     */
    val viewPinLength = MutableLiveData<Int>().apply { value = 4 }


    init {
        showCreateScreen()

        // Setting `pin` to "" inside the handlers below fires this observer again with length 0,
        // which repaints all four slots off. At length 4 the deferred call is skipped if the view
        // model was cleared during the delay.
        pin.observeForever{pin->
            updatePinIndicators(pin.length)

            when (pin.length) {
                4 -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isCleared) {
                            onPinEntered(pin)
                        }
                    }, 300L)
                }
                // Typing the first digit of a new attempt clears the message left by the previous
                // failed attempt.
                1 -> errorText.value = ""
            }
        }
    }

    private fun showMismatchIndicators() {
        if (!isCleared) {
            showRedIndicators()
        }
    }

    private fun showComplexityIndicators() {
        if (!isCleared) {
            showRedIndicators()
        }
    }

    private fun resetPinIndicators() {
        val updatedPinState = IntArray(4) {
            R.drawable.pin_reset_bg_circle_off
        }
        stateList.value = updatedPinState
    }

    private fun showRedIndicators() {
        val updatedPinState = IntArray(4) {
            R.drawable.pin_reset_bg_circle_red
        }
        stateList.value = updatedPinState
    }

    /**
     * Fills slots left to right; for example, a length of 2 gives [on, on, off, off].
     */
    private fun updatePinIndicators(pinLength: Int) {
        val updatedPinState = IntArray(4) {
            R.drawable.pin_reset_bg_circle_off
        }
        for (index in 0 until pinLength) {
            updatedPinState[index] = R.drawable.pin_reset_bg_circle_on
        }
        stateList.value = updatedPinState
    }


    private fun onPinEntered(pin: String) {
        // Covers both the initial null and the "" written after a failure, so both cases restart
        // at the create step.
        if (pinOne.isNullOrBlank()) {
            validateNewPin(pin)
        } else {
            confirmNewPin(pin)
        }
    }


    private fun validateNewPin(pin: String) {
        val pinChecker = PinChecker()

        // Any result other than `PIN_VALID` is treated as a complexity failure.
        when(pinChecker.checkPin(pin))  {
            PinState.PIN_VALID -> {
                pinOne = pin
                this.pin.value = ""
                showConfirmScreen()
                analyticsActionLiveData.value = PinResetScreen.ConfirmPIN
            }
            else -> {
                this.pinOne = ""
                this.pin.value = ""
                showComplexityError()
            }
        }
    }


    private fun confirmNewPin(pin: String) {
        // A mismatch discards the first PIN, so the user must create it again rather than just
        // retry the confirmation.
        if (pin == pinOne) {
            submitPinChange(pin)
        } else {
            pinOne = ""
            this.pin.value = ""
            showMatchError()
            analyticsActionLiveData.value = PinResetScreen.CreateNewPIN
        }
    }


    private fun submitPinChange(newPin: String) {
        // Copied to a local val so the null check smart-casts the mutable property.
        val credentials = userCredentials

        if (credentials != null) {
            changePinApiCall(newPin, credentials)
        } else {
            successPin.value = false
        }
    }

    private fun changePinApiCall(newPin: String, userCredentials: UserPinCredentials){
        val disposable =  compositeDisposable()

        // The public key response body is decoded with the platform default charset, the PIN is
        // encrypted with it, and the result is wrapped with the pin token; `flatMap` then sends
        // the update. An exception thrown inside a `map`, including from `!!`, ends in the error
        // callback. `postValue` lets the loader toggles work from any thread.
        disposable.add(
            repository.fetchPublicKey()
                .map { response -> String(response.bytes(), Charset.defaultCharset()) }
                .map { key -> newPin.encryptWithPublicKey(key) }
                .map { encryptedKey ->
                    UpdatePinBody(
                        userCredentials.pinToken!!, encryptedKey
                    )
                }
                .flatMap { body ->
                    repository.updatePin(
                        userCredentials.memberId!!,
                        userCredentials.memberProperty!!, body
                    )
                }
                .compose(singleIoSchedulers())
                .doOnSubscribe{ loaderVisibility.postValue(View.VISIBLE) }
                .doFinally{ loaderVisibility.postValue(View.GONE) }
                .subscribe({
                    it.apply {
                        // Tokens are saved only when both are present, but success is reported
                        // either way.
                        if(!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                            saveNewPin(accessToken!!, refreshToken!!)
                        }
                    }
                    successPin.value = true
                }) { e ->
                    val endPoint = ApiUrls.getPinUpdateUrl(userCredentials.memberId!!)
                    val analytics = PinResetScreen.ConfirmPIN
                    analytics.main = screen
                    handleError(e, endPoint, analytics)
                    successPin.value = false
                })
    }

    private fun saveNewPin(accessToken: String, refreshToken: String){
        val tokenModel = RefreshTokenModel(accessToken, refreshToken)
        // If no expiry date can be derived from the access token, nothing is persisted.
        getExpiryDate(tokenModel.accessToken)?.apply {
            val container = RefreshTokenContainer(tokenModel, this)
            container.persist()
        }
    }

    private fun showConfirmScreen() {
        resetPinIndicators()
        toolbarTitle.value = ContentKey.InfoChangeYourPinCreatePageTitleConfirm.getLocalizedContent()
        errorText.value = ""
        infoText.value = ContentKey.InfoChangeYourPinCreateTextConfirm.getLocalizedContent()
    }

    private fun showCreateScreen() {
        // Runs from `init`, so the create texts and off indicators are set before the view first
        // observes.
        resetPinIndicators()
        toolbarTitle.value = ContentKey.InfoChangeYourPinCreatePageTitleCreate.getLocalizedContent()
        infoText.value = ContentKey.InfoChangeYourPinCreateTextCreate.getLocalizedContent()
        errorText.value = ""
    }

    private fun showComplexityError() {
        errorText.value = ContentKey.InfoChangeYourPinCreateErrorSecure.getLocalizedContent()
        // The 50 ms delay lets the red indicators land after the all-off repaint caused by
        // clearing `pin` just before.
        Handler(Looper.getMainLooper()).postDelayed({
            showComplexityIndicators()
        }, 50)

        val analytics = PinResetScreen.CreateNewPIN
        analytics.main = screen
        handleError(CustomException.PinComplexityError(), screen = analytics)
    }

    private fun showMatchError() {
        // Restores the create-step title and text because a mismatch restarts the flow at the
        // first entry.
        toolbarTitle.value = ContentKey.InfoChangeYourPinCreatePageTitleCreate.getLocalizedContent()
        errorText.value = ContentKey.InfoChangeYourPinCreateErrorMatch.getLocalizedContent()
        infoText.value = ContentKey.InfoChangeYourPinCreateTextCreate.getLocalizedContent()

        Handler(Looper.getMainLooper()).postDelayed({
            showMismatchIndicators()
        }, 50)

        val analytics = PinResetScreen.ConfirmPIN
        analytics.main = screen
        handleError(CustomException.PinMatchError(), screen = analytics)
    }


    /**
     * Must be called before the second entry is confirmed, or the change fails locally.
     */
    fun setUserCredentials(userCredentials: UserPinCredentials) {
        this.userCredentials = userCredentials
    }




}

/*
 * Checks a phone number and an email address with the remote lookup service and publishes the
 * combined outcome through LiveData. callToKleberCheckData merges both checks on IO threads, and
 * each check writes its own state field. On the main thread it then publishes a PhoneEmailResult
 * and clears the progress flag. Each check reports its own lookup failure and counts the field as
 * valid, so a failed lookup does not block the user. The reset methods swap in a fresh LiveData
 * and return it, so observers must observe the returned instance, because the old one receives no
 * further values.
 */
package au.com.belsato.crma.feature.contact.presentation.emailPhone

import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.data.api.rx.errors.reportErrorWithDefaults
import au.com.belsato.crma.feature.common.data.kleber.mapper.KleberProviderImpl
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import logging.Logger
import navargs.ErrorResult
import app.navargs.PhoneEmailResult
import app.remote.RemoteLookupService
import app.validation.FieldValidity as FieldState
import kleber.KleberResultMapper
import app.validation.ValidationResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

class ContactEmailPhoneViewModel : BaseViewModel() {

    private val kleberProvider: RemoteLookupService = KleberProviderImpl
    /**
     * Both states start valid, so a check that is skipped reports valid. A skipped check resets
     * its state to valid, so no result of an earlier call is reported again.
     */
    private var phoneState = FieldState(true)
    private var emailState = FieldState(true)
    private var analyticsScreen: IScreenName? = null

    /**
     * Declared var so the reset methods can swap it for a fresh instance.
     */
    private var successKleberLiveData = MutableLiveData<PhoneEmailResult>()
    private var errorKleberLiveData = MutableLiveData<ErrorResult>()
    private var progressState = MutableLiveData(false)

    private fun checkEmailState(email: String?): Completable {
        return if (email != null) {
            kleberProvider.validateEmail(email)
                .map {
                    // Only the first result is read. A missing result or a failed cast throws
                    // inside map, and onErrorComplete then treats the email as valid.
                    emailState = KleberResultMapper.fromEmail(
                        it.dtResponse.results[0] as ValidationResult.EmailResult
                    )
                }
                .ignoreElement()
                // A failed lookup is reported and the email is treated as valid
                .onErrorComplete {
                    reportErrorWithDefaults(it, analyticsScreen)
                    emailState = FieldState(true)
                    // Returning true makes onErrorComplete finish normally, so the merge never
                    // sees this error.
                    true
                }
        } else {
            // fromAction delays the reset until subscription, so it runs inside the merged stream.
            Completable.fromAction { emailState = FieldState(true) }
        }
    }

    /**
     * A phone is only checked when it is non-null and the code is "AUS" or "NZL" in any case. For
     * example, "nzl" is checked, while "USA" or a null phone resets the state to valid.
     */
    private fun checkPhoneState(
        phone: String?,
        countryCode: String?,
    ): Completable {
        return if (phone != null &&
            ("AUS".equals(countryCode, ignoreCase = true) ||
                    "NZL".equals(countryCode, ignoreCase = true))
        ) {

            kleberProvider.validatePhone(phone)
                .map {
                    phoneState = KleberResultMapper.fromPhone(
                        it.dtResponse.results[0] as ValidationResult.PhoneResult
                    )
                }
                .ignoreElement()
                // A failed lookup is reported and the phone is treated as valid
                .onErrorComplete {
                    reportErrorWithDefaults(it, analyticsScreen)
                    phoneState = FieldState(true)
                    true
                }
        } else {
            Completable.fromAction { phoneState = FieldState(true) }

        }

    }

    fun callToKleberCheckData(
        code: String,
        phone: String?,
        email: String?,
        analyticsScreen: IScreenName?,
    ){

        // Kept in a field so that both error handlers report against this screen.
        this.analyticsScreen = analyticsScreen

        Logger.log("state.value = ResourceResult.loading()")

        val dispose =
            Completable.mergeArray(
                checkPhoneState(phone, code),
                checkEmailState(email)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressState.value = true }
                .subscribe(
                    Action {
                        Logger.log("state.value = ResourceResult.success(Pair(phoneState, emailState))")
                        // mergeArray completes only after both checks finish, so both state fields
                        // hold this call's results here.
                        successKleberLiveData.value = PhoneEmailResult(phoneState, emailState)
                        progressState.value = false
                    },
                    { ex ->
                        Logger.log("state.value = ResourceResult.error(it)")
                        errorKleberLiveData.value = ErrorResult(ex)
                        progressState.value = false
                    }
                )
        // The subscription is kept in disposables so that it is disposed together with the view
        // model's other subscriptions.
        disposables.add(dispose)
    }

    fun resetSuccessKleberLiveData(): MutableLiveData<PhoneEmailResult> {
        successKleberLiveData = MutableLiveData()
        return successKleberLiveData
    }

    fun resetErrorKleberLiveData(): MutableLiveData<ErrorResult> {
        errorKleberLiveData = MutableLiveData()
        return errorKleberLiveData
    }

    fun resetProgressState(): MutableLiveData<Boolean> {
        progressState = MutableLiveData()
        return progressState
    }
}

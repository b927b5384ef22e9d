/*
 * Handles PIN submission. authenticate(pin) runs through the IO schedulers and toggles the loading
 * flag, and its result becomes one MemberNavigation value. Failures wrapped in LoginException or
 * ProfileException are mapped by their cause's HTTP status and error code. Other errors are only
 * reported. Observers must take the LiveData from resetNavigation, because that call swaps in a
 * new instance.
 */
package au.com.belsato.crma.feature.contact.presentation.member

import androidx.lifecycle.MutableLiveData
import app.model2.HttpErrorMapper
import app.rx.RxSchedulers
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.contact.domain.usecases.Get2FaAuthenticationUseCase
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import retrofit2.HttpException

class MemberNumberViewModel: BaseViewModel() {

    /**
     * resetNavigation replaces this object rather than clearing it, so anyone holding the old
     * instance stops getting updates.
     */
    private var navigation = MutableLiveData<MemberNavigation>()

    var loading = MutableLiveData(false)
        private set

    private val get2FaAuthenticationUseCase = Get2FaAuthenticationUseCase()

    private fun onLoginError(it: Throwable?) {
        // Only a 401 has its first error code read. For example, a 401 with MEMBER_LOCKOUT_PIN
        // gives PinLockout, while a 500 gives NavigationError.
        navigation.setValue(if (it is HttpException && it.code() == 401) {
            val error = HttpErrorMapper.fromHttpException(it)
            val code = error.firstErrorCode
            when(code) {
                "UNAUTHORISED_MEMBER" -> MemberNavigation.UnauthorisedMember
                "MEMBER_LOCKOUT_PIN" -> MemberNavigation.PinLockout
                "MEMBER_LOCKOUT_PASSWORD" -> MemberNavigation.PasswordLockout
                else -> MemberNavigation.NavigationError
            }
        } else {
            MemberNavigation.NavigationError
        })
    }


    private fun onProfileError(it: Throwable?) {
        navigation.setValue(if (it is HttpException) {
            // Any HTTP code other than 400 or 401 returns early without posting navigation.
            when (it.code()) {
                400 -> MemberNavigation.InvalidMember
                401 -> MemberNavigation.Unauthorised
                else -> {return}
            }
        } else {
            MemberNavigation.NavigationError
        })
    }


    fun resetNavigation(): MutableLiveData<MemberNavigation> {
        this.navigation = MutableLiveData()

        return navigation
    }

    fun submitPin(pin:String,screenName: IScreenName?) {
       disposables.add(
        get2FaAuthenticationUseCase.authenticate(pin)
           .doOnSubscribe { loading.postValue(true) }
           .compose(RxSchedulers.singleIoSchedulers())
           .doFinally { loading.postValue(false) }
           .subscribe({profile ->
               navigation.setValue(MemberNavigation.Next(profile))
           }, {error ->
               when(error) {
                   is LoginException -> onLoginError(error.cause)
                   is ProfileException -> onProfileError(error.cause)
               }

               // Every error is reported, including ones that matched neither wrapper and so
               // posted no navigation.
               ErrorAnalytics.reportErrorWithDefaults(error, screenName)
           })
       )
    }
}

/*
 * Keeps the patron and PIN typed into the login form, recomputes whether login may be submitted
 * after each edit, and runs the login through the shared LoginManager, publishing loading, error
 * and outcome values as LiveData. The screen gets the result and password-update streams from
 * resetLoginResult and resetRedirectToUpdate. Each call swaps in a new LiveData object, so the
 * screen must observe the returned objects before calling attemptLogin, or the outcome will not
 * reach it.
 */
package au.com.belsato.crma.rewards.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.login.LoginError
import au.com.belsato.crma.login.LoginManager
import au.com.belsato.crma.login.LoginResult
import au.com.belsato.crma.login.UnauthorizedError
import auth.token.UpdatePasswordData
import app.model2.Credentials
import app.util.NetworkUtils

class LoginScreenViewModel : ViewModel() {
    private var patron = ""
    private var pin = ""
    private var loginResult = MutableLiveData<Boolean>()
    private var redirectToUpdate = MutableLiveData<UpdatePasswordData?>()
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val showNoNetworkAlert = MutableLiveData<Boolean>()
    val loginAllowed = MutableLiveData(false)
    /**
     * Default value until a failed login replaces it with the error from that result.
     */
    var authorizeError: LoginError = LoginError.LoginErrorUnauthorized(UnauthorizedError.GENERAL_UNAUTHORIZED_ERROR)
    var isPin = false
        private set

    val loginManager: LoginManager get() {
        return AppCoordinator.instance.loginManager
    }

    private fun createCredentials(): Credentials {
        return Credentials(patron, pin)
    }

    private fun refreshLoginState() {
        this.errorState.setValue(false)
        // Stays false while a request is in flight, so edits made during loading cannot re-enable
        // submission.
        this.loginAllowed.setValue(loadingState.value != true && createCredentials().isCompleteLogin)
    }

    fun resetSession() {
        AppCoordinator.instance.loginManager.reset()
    }

    fun attemptLogin() {
        // Ignores repeat taps while a login is pending, so only one request runs at a time.
        if (loadingState.value == true) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            showNoNetworkAlert.setValue(true)
            return
        }

        val credentials = createCredentials()
        if (!credentials.isCompleteLogin) {
            return
        }

        loadingState.setValue(true)
        loginAllowed.setValue(false)
        // Records whether the submitted password was numeric; it reflects the credentials of the
        // last attempt, not the current field text.
        isPin = credentials.isPasswordNumeric

        loginManager.performLogin(credentials) { result ->
            loadingState.setValue(false)
            // Any result re-enables login, even if the fields were edited into an incomplete state
            // while the request ran.
            loginAllowed.setValue(true)

            when (result) {
                is LoginResult.LoginResultNeedUpdate -> {
                    val updatePasswordData = result.data
                    redirectToUpdate.setValue(updatePasswordData)
                }

                LoginResult.LoginResultSuccess -> {
                    loginResult.setValue(true)
                    errorState.setValue(false)
                }

                is LoginResult.LoginResultFailure -> {
                    authorizeError = result.error
                    loginResult.setValue(false)
                    errorState.setValue(true)
                }
            }
        }
    }

    fun resetLoginResult(): LiveData<Boolean> {
        // A fresh LiveData holds no value, so a new observer is not replayed the previous outcome,
        // and observers of the old object get nothing further.
        loginResult = MutableLiveData()
        return loginResult
    }

    fun setPatron(patron: String) {
        this.patron = patron
        refreshLoginState()
    }

    fun setPin(pin: String) {
        this.pin = pin
        refreshLoginState()
    }

    fun resetRedirectToUpdate(): LiveData<UpdatePasswordData?> {
        redirectToUpdate = MutableLiveData()
        return redirectToUpdate
    }
}

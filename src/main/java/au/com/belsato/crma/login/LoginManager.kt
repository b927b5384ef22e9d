package au.com.belsato.crma.login

import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.OnboardingScreen
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.login.domain.UserValidatorStatus
import au.com.belsato.crma.rewards.Tier
import app.di.applyCategories
import environment.AppEnvironment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import logging.Logger
import app.livedata.AppSession
import app.model2.AuthCredentials
import app.model2.Credentials
import app.model2.HttpErrorMapper
import app.model2.UserCrown
import app.prefs.PreferenceKeys
import app.prefs.clearUserData
import app.member.profile.MemberProfile
import retrofit2.HttpException
import app.rx.RxSchedulers
import auth.token.RefreshTokenContainerModel as RefreshTokenContainer
import auth.token.UpdatePasswordData
import auth.token.expiryDate as getExpiryDate
import app.util.AppPreferences
import app.util.NetworkUtils
import validation.UserCrownUtils
import validation.UserValidator

class LoginManager(private val userManager: MemberProfile, private val provider: AuthService) {

    enum class LoginType(val rawValue: String) {
        PIN("PIN"),
        PASSWORD("Password")
    }

    /**
     * Callbacks waiting on one shared token refresh. Null entries are kept so they still count as
     * waiters. The list is emptied on every dispatch.
     */
    private val callbackTokenList = mutableListOf<((TokenResult) -> Unit)?>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set while a member who logged in with a temporary password has still to create a password
     * (LoginResultNeedUpdate); new tokens clear it.
     */
    private var passwordUpdatePending = false


    val publicKeyObservable: Single<String>
        get() {
            return provider.fetchPublicKey()
        }

    private val coordinator: AppCoordinator
        get() {
            return AppCoordinator.getInstance()
        }

    val isUserLoggedIn: Boolean
        get() = userManager.isPending

    private val isNetworkAvailable: Boolean
        get() = NetworkUtils.isNetworkAvailable()

    fun logout(name: IScreenName? = null) {
        // A null screen name means the app logged the user out itself, not the user.
        val msg = if(name == null) {
            "forced logout"
        } else {
            "manual logout"
        }

        coordinator.analyticsTracker.track(name, EventName.logout, AnalyticsInfo(msg))
        clearSession()
        coordinator.rootPresenter.onLogout()
        compositeDisposable.clear()
    }

    fun clearSession() {
        val user = userManager.memberId
        val pref = AppPreferences
        pref.clearUserData()
        user?.let {
            // Written after the user data is cleared, so the last member id is kept for the next
            // login screen.
            pref.putString("previousUser", it)
            coordinator.sessionManager.clearPreviousUser()
        }
        userManager.delete()
        coordinator.dataCache.clear()
        coordinator.sessionManager.refreshUserState()
        coordinator.rewardsDataSource.resetProvider()
    }

    fun refreshAndNotify(callbackFunction: ((TokenResult) -> Unit)?) {
        callbackTokenList.add(callbackFunction)

        // Only the first waiting caller starts a refresh; the others get its result
        if (callbackTokenList.count() == 1) {
            // Every early exit below still dispatches, so the list is always emptied and the next
            // caller can start a new refresh.
            if (!isUserLoggedIn) {
                dispatchCallbacks(
                    TokenResult.TokenResultFailure(
                        CustomException.NotLoggedException()
                    )
                )
                return
            }

            val auth = AuthCredentials.load()
            if (auth == null) {
                dispatchCallbacks(
                    TokenResult.TokenResultFailure(
                        CustomException.NotLoggedException()
                    )
                )
                return
            }
            val today = Date()
            val date = auth.expiryDate
            // The stored token is reused only if its expiry is strictly in the future. A missing
            // expiry always forces a refresh.
            if ((date != null) && (date > today)) {
                dispatchCallbacks(TokenResult.TokenResultSuccess(auth.accessToken))
                return
            }
            // The refresh runs on the io scheduler, but results arrive on the main thread, so
            // waiting callbacks are invoked on the main thread.
            compositeDisposable.add(fetchRefreshedToken(auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tokenContainer ->
                    tokenContainer.persist()
                    // The new tokens are persisted before the waiters are called.
                    dispatchCallbacks(TokenResult.TokenResultSuccess(tokenContainer.model.accessToken))
                },
                    { error ->
                        Logger.e(error, "refreshAccessToken")
                        if (error is HttpException) {
                            // Only 400 or 401 from the refresh ends the session. Other errors,
                            // such as network failures, keep the user logged in and just fail the
                            // waiters.
                            if (error.code() == 400 || error.code() == 401) {
                                // Calling with no screen name makes this a "forced logout".
                                logout()
                            }
                        }
                        dispatchCallbacks(TokenResult.TokenResultFailure(error))
                    }))
        }
    }

    fun performLogin(credentials: Credentials, callback: ((LoginResult) -> Unit)?) {
        // Stored credentials are dropped before any check, so even an early failure leaves no old
        // tokens behind.
        AuthCredentials.clear()
        if (!credentials.isCompleteLogin) {
            callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorGeneral))
            return
        }
        if (!isNetworkAvailable) {
            callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorOffline))
            return
        }
        // A numeric password is labelled as a PIN login.
        val info = AnalyticsInfo(authType = getLoginTypeName(credentials.isPasswordNumeric), patronId = credentials.account)
        compositeDisposable.add(provider.fetchPublicKey()
            .flatMap { key ->
                provider.authenticate(
                    credentials,
                    key,
                    false, isPinLoginEnabled())
            }
            .flatMap { tokenResult ->
                if (isPinLoginEnabled()) {
                    // A missing patron number or access token throws here. The throw reaches
                    // handleLoginError and is reported as a general error.
                    provider.fetchAccountList(tokenResult.unifiedPatronNumber!!,tokenResult.accessToken!!)
                        .onErrorReturn {listOf()} //in case of errors, return an empty list to continue the flow
                        .map {userCrownList ->
                            tokenResult.accountList = userCrownList
                            return@map tokenResult
                        }
                } else {
                    tokenResult.accountList = listOf()
                    Single.just(tokenResult)
                }
            }
            .map { it ->
                it.refreshToken?.let { token ->
                    getExpiryDate(token)
                }
                it
            }
            .compose(RxSchedulers.singleIoSchedulers())
            .subscribe({
                info.responseCode = "200"
                when (UserValidator(it).validate()) {
                    UserValidatorStatus.CommonUserSuccess -> {
                        completeLogin(it, credentials)
                        // A member with a pending password update gets only LoginResultNeedUpdate;
                        // other members get LoginResultSuccess from onLoginSuccess.
                        if (!it.passwordUpdateToken.isNullOrEmpty()) {
                            passwordUpdatePending = true
                            callback?.invoke(
                                LoginResult.LoginResultNeedUpdate(
                                    UpdatePasswordData(
                                        it.passwordUpdateToken,
                                        it.unifiedPatronNumber
                                    )
                                )
                            )
                        } else {
                            coordinator.rewardsDataSource.fetchData()
                            onLoginSuccess(callback, info)
                        }
                    }
                    UserValidatorStatus.GuestUserSuccess -> {
                        completeLogin(it, credentials)
                        onLoginSuccess(callback, info)
                    }
                    // Nothing is saved for this case, so the user stays logged out.
                    UserValidatorStatus.GuestWithoutCash -> {
                        callback?.invoke(
                            LoginResult.LoginResultFailure(
                                LoginError.LoginErrorGuestWithoutECash
                            )
                        )
                        info.responseMessage = LoginError.LoginErrorGuestWithoutECash.message
                    }
                    UserValidatorStatus.ValidationFailed -> {
                        callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorBadRequest))
                        info.responseMessage = LoginError.LoginErrorBadRequest.message
                    }
                    else -> {}
                }
            }, { error ->
                handleLoginError(error, info, callback)
            })
        )
    }

    fun initialize() {}

    //region The session, as AppCoordinator.sessionManager and the screens name it

    val isLoggedIn: Boolean
        get() = isUserLoggedIn

    /**
     * The member's own log-out; the screen name marks it as a "manual logout".
     */
    fun logOut(name: IScreenName?) = logout(name)

    /**
     * A log-in has set up a new session: the member is now the session's user, so the push
     * manager's check for another account (SFMCManager.applyAccountLogin) does not clear the session
     * just begun when another member logged out before; the app session hears that the log-in
     * succeeded.
     */
    fun initSession() {
        userManager.email?.let { AppPreferences.putString("previousUser", it) }
        AppSession.instance().notifyLoginResult(true)
    }

    /**
     * Publishes whether a member is signed in now, after a log-in or a log-out.
     */
    fun refreshUserState() {
        AppSession.instance().notifyLoginResult(isUserLoggedIn)
    }

    /**
     * The push contact of the member who has left goes back to this device.
     */
    fun clearPreviousUser() {
        coordinator.sfmcManager.configureDefaults()
    }

    /**
     * Drops the requests in flight (a log-in the user has walked away from) without their
     * results. Callers still waiting on a token refresh get a failure, so the next refresh can
     * start.
     */
    fun reset() {
        compositeDisposable.clear()
        if (callbackTokenList.isNotEmpty()) {
            dispatchCallbacks(TokenResult.TokenResultFailure(CustomException.NotLoggedException()))
        }
    }

    /**
     * The start-up check of the stored session. A signed-in member's access token is refreshed
     * when it has expired (a 400 or 401 ends the session, see refreshAndNotify); the check then
     * reports through the app session. With nobody signed in there is nothing to refresh, and
     * force reports the check as finished all the same.
     */
    fun checkAuth(force: Boolean) {
        if (!isUserLoggedIn) {
            AppSession.instance().notifyLoginResult(force)
            return
        }
        refreshAndNotify {
            AppSession.instance().notifyLoginResult(true)
        }
    }

    /**
     * A signed-in member (with stored tokens) who opens the password flow creates the new password
     * in the app, confirming the current one, rather than resetting it by e-mail. A member still to
     * replace a temporary password goes the update-token way instead.
     */
    fun hasPendingPasswordCreation(): Boolean =
        isUserLoggedIn && AuthCredentials.current() != null && !passwordUpdatePending

    //endregion

    private fun fetchRefreshedToken(auth: AuthCredentials): Single<RefreshTokenContainer> {
        return provider.refreshSession(auth.refreshToken)
            .map { model ->
                RefreshTokenContainer(model, getExpiryDate(model.accessToken))
            }
    }

    private fun showStartupMessages() {
        val screens = AppPreferences.getStringArray(PreferenceKeys.selectedCategories)
        // A missing category array counts as empty, and nothing is applied.
        val count = screens?.size ?: 0
        if (count > 0) {
            coordinator.applyCategories(screens!!.toList())
        }
    }
    private fun notifyUnauthorized(callback: ((LoginResult) -> Unit)?, error: String?) {

        // Maps the server's first error code to a specific reason. Null or unknown codes give the
        // generic unauthorized error.
        when(error) {
            "TEMPORARY_PASSWORD" ->
                callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorUnauthorized(UnauthorizedError.TEMPORARY_PASSWORD)))
            "MEMBER_LOCKOUT_PIN" ->
                callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorUnauthorized(UnauthorizedError.MEMBER_LOCKOUT_PIN)))
            "MEMBER_LOCKOUT_PASSWORD" ->
                callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorUnauthorized(UnauthorizedError.MEMBER_LOCKOUT_PASSWORD)))
            else ->
                callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorUnauthorized()))

        }
    }

    private fun logLoginEvent(info: AnalyticsInfo) {
        val preferences = AppPreferences
        val hasFinished = preferences.getBoolean2(PreferenceKeys.hasOnboardingFinished)
        val name = if (hasFinished) {
            RewardsScreen.Login
        } else {
            OnboardingScreen.MemberLogin
        }
        coordinator.analyticsTracker.track(name, EventName.login, info)
    }

    private fun getLoginTypeName(isPin: Boolean): String {
        return if (isPin) {
            LoginType.PIN.rawValue
        } else {
            LoginType.PASSWORD.rawValue
        }
    }

    /**
     * The list is copied and cleared before any callback runs, so a callback that calls
     * refreshAndNotify again starts a fresh list (count back to 1) and triggers a new refresh
     * instead of being dropped.
     */
    private fun dispatchCallbacks(result: TokenResult) {
        val tempList = mutableListOf<((TokenResult) -> Unit)?>()
        for (callback in callbackTokenList) {
            tempList.add(callback)
        }
        callbackTokenList.clear()

        synchronized(tempList) {
            for (callback in tempList) {
                callback?.invoke(result)
            }
            tempList.clear()
        }
    }

    private fun onLoginSuccess(callback: ((LoginResult) -> Unit)?, info: AnalyticsInfo) {
        logLoginEvent(info)
        // Set after logLoginEvent, so the first successful login is still tracked under the
        // onboarding screen.
        AppPreferences.putBoolean(PreferenceKeys.hasOnboardingFinished, true)
        // The member's profile is in and onboarding is over: the push registration takes the
        // member's contact key, attributes and tags.
        coordinator.sfmcManager.syncContactKey()
        coordinator.sfmcManager.refreshRegistration()
        callback?.invoke(LoginResult.LoginResultSuccess)
    }

    private fun isPinLoginEnabled(): Boolean {
        return AppCoordinator.getInstance().settings.cashlessSydney.enableWalletFeature
    }

    private fun handleLoginError(error: Throwable, info: AnalyticsInfo, callback: ((LoginResult) -> Unit)?) {
        if (error is HttpException) {
            val errorResponse = HttpErrorMapper.fromHttpException(error)
            // For example, 503 maps to internal server error, while 598 or 599 is treated as
            // offline.
            when (error.code()) {
                401 -> notifyUnauthorized(callback, errorResponse.firstErrorCode)
                400 -> callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorBadRequest))
                in 500..597 -> callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorInternalServerError))
                in 598..599 -> callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorOffline))
                else -> callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorGeneral))
            }
            ErrorAnalytics.reportError(error, null, null, errorResponse.firstErrorDescription)
            // Analytics records the server's error code, not the HTTP status.
            info.responseCode = errorResponse.firstErrorCode
            info.responseMessage = errorResponse.firstErrorDescription
            logLoginEvent(info)
        } else {
            // With no HTTP response, an IOException is treated as being offline.
            if (error is IOException) {
                callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorOffline))
            } else {
                callback?.invoke(LoginResult.LoginResultFailure(LoginError.LoginErrorGeneral))
            }
            ErrorAnalytics.reportErrorWithDefaults(error)
            logLoginEvent(info)
        }
    }

    fun saveTokens(refreshToken: String, accessToken: String) {
        AuthCredentials(refreshToken, accessToken, getExpiryDate(accessToken)).save()
        passwordUpdatePending = false
        userManager.setOptedIn(true)
    }

    fun completeLogin(userCrown: UserCrown, credentials: Credentials) {
        // Tokens are saved only when both are present. Otherwise earlier saved credentials stay
        // cleared.
        if (userCrown.accessToken != null && userCrown.refreshToken != null) {
            saveTokens(userCrown.refreshToken!!, userCrown.accessToken!!)
        }
        // Falls back to this property when the account has no home property.
        val home = userCrown.homeProperty ?: "Riverbank Resort"
        AppEnvironment.getInstance().setHomeProperty(home)
        // The home property's content replaces the one loaded at launch, as a switch of property does.
        coordinator.cmsManager.fetchCmsData()

        userManager.setPhoto(credentials)
        userManager.setAddress(
            if (UserCrownUtils.isGuest(userCrown)) userCrown.copy(currentTier = Tier.guest.rawValue) else userCrown
        )

        showStartupMessages()
        AppCoordinator.getInstance().sessionManager.initSession()
        coordinator.sessionManager.refreshUserState()
        AppPreferences.putString( "authType", getLoginTypeName(credentials.isPasswordNumeric))
    }
}

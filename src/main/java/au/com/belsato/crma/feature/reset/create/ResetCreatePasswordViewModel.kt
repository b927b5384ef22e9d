/*
 * Runs a password create or change request and publishes its progress as ResetCreatePasswordState
 * through a LiveData. resetPassword picks the path. A signed-in change refreshes the token first,
 * while a reset with a member id and code goes straight to the request. requestToServer fetches
 * the server public key, then hashes and encrypts the passwords, sends them through the repository
 * and saves the returned tokens. It emits Loading, then Success or Failure on the main thread.
 * Each subscription is added to compositeDisposable from the base class.
 */
package au.com.belsato.crma.feature.reset.create

import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.login.TokenResult
import app.resetpassword.BaseRemoteViewModel
import app.prefs.PreferenceKeys
import auth.token.encryptWithPublicKey
import auth.token.sha1Hex
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import logging.Logger
import app.model2.AuthCredentials
import app.model2.ErrorResponse
import app.util.AppPreferences
import scheduler.SchedulerProvider

class ResetCreatePasswordViewModel : BaseRemoteViewModel() {

    /**
     * resetStateLiveData swaps this field for a new instance. The callbacks read the field when
     * they emit, so they always write to the newest instance.
     */
    private var stateLiveData = MutableLiveData<ResetCreatePasswordState>()

    private fun buildPayloadSingle(
        oldPassword: String?,
        newPassword: String,
        publicKey: String
    ): Single<Map<String, String>> {
        // fromCallable delays hashing and encryption until subscription, and any exception thrown
        // while encrypting becomes an error signal that reaches the failure branch in
        // requestToServer.
        return Single.fromCallable {
            buildEncryptedPasswords(newPassword, publicKey, oldPassword)
        }
    }

    // Passwords are hashed, then encrypted with the server's public key
    private fun buildEncryptedPasswords(
        newPassword: String,
        publicKey: String,
        oldPassword: String?
    ): Map<String, String> {
        val result = mutableMapOf<String, String>()
        result["NewPassword"] = newPassword.sha1Hex().encryptWithPublicKey(publicKey)
        // A null old password leaves the key out, so the member-code reset path, which passes
        // null, sends only the new password.
        if (oldPassword != null) {
            result["OldPassword"] = oldPassword.sha1Hex().encryptWithPublicKey(publicKey)
        }
        return result
    }

    private fun toErrorState(error: ErrorResponse?): ResetCreatePassErrorState {
        if (error == null) return ResetCreatePassErrorState.Unknown
        // Only the first error code is read. For example, "SYSTEM_ERROR" gives SystemError, and
        // any unlisted code falls to Unknown.
        return when (error.firstErrorCode) {
            "INCORRECT_OLD_PASSWORD" -> ResetCreatePassErrorState.OldPassword
            "SYSTEM_ERROR" -> ResetCreatePassErrorState.SystemError
            else -> ResetCreatePassErrorState.Unknown
        }
    }

    private fun hasFlagSet(): Boolean {
        return AppPreferences.getBoolean(PreferenceKeys.hasOnboardingFinished)
    }

    private fun requestToServer(
        memberId: String,
        memberCode: String,
        oldPassword: String?,
        newPassword: String
    ) {

        val keyObservable = AppCoordinator.instance().loginManager.publicKeyObservable
            .subscribeOn(SchedulerProvider.io())

        // Order of work: the payload is built once the key arrives, the repository update starts
        // after switching to main, and the response moves back to io before the tokens are saved.
        val requestObservable = keyObservable
            .flatMap { key -> buildPayloadSingle(oldPassword, newPassword, key) }
            .observeOn(SchedulerProvider.main())
            .flatMap { payload ->
                getRepository().updateMemberDetails(
                    memberId,
                    memberCode,
                    payload
                )
            }
            .observeOn(SchedulerProvider.io())

        // Saving both tokens is the only work done with the response; its value is then dropped,
        // so only completion or an error reaches subscribe.
        val disposable = requestObservable.map {response ->
            AppCoordinator.instance().loginManager
                .saveTokens(response.refreshToken!!, response.accessToken!!)
        }.ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                stateLiveData.value = ResetCreatePasswordState.Loading
            }
            .subscribe(
                {
                    onRequestSucceeded()
                },
                {
                    Logger.error("Error -> ${it?.message}")
                    // mapHttpError returns the parsed error body or null; a null body becomes
                    // Unknown with a null error code.
                    val error = mapHttpError(it)
                    stateLiveData.value = ResetCreatePasswordState.Failure(
                        it,
                        toErrorState(error),
                        memberId,
                        error?.firstErrorCode
                    )
                }
            )
        // Adding to compositeDisposable ties this subscription's lifetime to that container.
        compositeDisposable.add(disposable)
    }

    private fun onRequestSucceeded() {
        AppCoordinator.instance().rewardsDataSource.fetchData()
        // A completed request marks onboarding finished; the flag is written only when it is not
        // already true.
        if (!hasFlagSet()) {
            AppPreferences.putBoolean(PreferenceKeys.hasOnboardingFinished, true)
        }
        stateLiveData.value = ResetCreatePasswordState.Success("success")
    }

    fun resetPassword(
        memberId: String?,
        memberCode: String?,
        oldPassword: String?,
        newPassword: String
    ) {
        val accessToken = AuthCredentials.current()?.accessToken

        // No member id or code but a stored access token means a signed-in change. The token is
        // refreshed first, and then the session member id and the new access token fill the id and
        // code arguments, with the old password passed through.
        if (memberId == null && memberCode == null && accessToken != null) {

            AppCoordinator.instance().loginManager.refreshAndNotify { result ->
                if (result is TokenResult.TokenResultSuccess) {
                    requestToServer(
                        AppCoordinator.instance().session.memberId.orEmpty(), result.accessToken, oldPassword, newPassword
                    )
                } else {
                    // postValue may be called from any thread, unlike the value setter used on the
                    // other paths.
                    stateLiveData.postValue(
                        ResetCreatePasswordState.Failure(
                            null, ResetCreatePassErrorState.Unknown, "", null
                        )
                    )
                }
            }
        } else if (memberId != null && memberCode != null) {
            // A reset by member id and code never sends the old password, even when one was given.
            requestToServer(memberId, memberCode, null, newPassword)
        } else {
            // Invalid combination of memberId, memberCode and access token
            stateLiveData.value = ResetCreatePasswordState.Failure(
                null, ResetCreatePassErrorState.Unknown, "", null
            )
        }
    }

    /**
     * Gives a new observer a fresh LiveData, so it does not receive the last state from an earlier
     * attempt; observers of the old instance stop getting updates.
     */
    fun resetStateLiveData(): MutableLiveData<ResetCreatePasswordState> {
        stateLiveData = MutableLiveData<ResetCreatePasswordState>()
        return stateLiveData
    }
}

/*
 * Drives the temporary-password screen. requestCheckData hashes the temporary password, encrypts
 * the hash with a public key and logs in with it, publishing Loading, then onSuccess or onFailure.
 * requestResentEmail publishes Loading, then ResentEmail or onFailureResent. Both subscriptions go
 * into the inherited disposables. Observers must take the LiveData from resetStateLiveData,
 * because that call replaces the field.
 */
package au.com.belsato.crma.feature.reset.otp

import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.app.AppCoordinator
import auth.token.encryptWithPublicKey
import auth.token.sha1Hex
import logging.Logger
import app.model2.Credentials
import app.model2.ErrorResponse
import app.resetpassword.BaseRemoteViewModel
import app.rx.RxSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class ResetTempPasswordViewModel : BaseRemoteViewModel() {

    /**
     * This is a var so that resetStateLiveData can swap in a fresh instance.
     */
    private var stateLiveData = MutableLiveData<ResetTempPasswordState>()

    fun requestCheckData(memberId: String?, tempPassword: String) {
        // A null memberId skips the network entirely and reports Unknown failure with an empty
        // member id.
        if (memberId != null) {
            disposables.add(
                AppCoordinator.instance.loginManager.publicKeyObservable.subscribeOn(Schedulers.io())
                    .flatMap {
                        // The value emitted by publicKeyObservable is passed on as the public key.
                        encryptTempPassword(tempPassword, it)
                    }
                    .flatMap {
                        // Receives the encrypted hash from encryptTempPassword, not the plain
                        // password.
                        getRepository().loginWithPassword(memberId, it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // doOnSubscribe runs on the thread that subscribes, and setValue needs the
                        // main thread, so this method must be called from the main thread.
                        stateLiveData.setValue(ResetTempPasswordState.Loading)
                    }
                    .subscribe({

                        // A successful call without passwordUpdateToken is still reported as an
                        // Unknown failure.
                        stateLiveData.setValue(
                            if (it.passwordUpdateToken != null) {
                                val loginManager = AppCoordinator.instance.loginManager
                                // The stored Credentials keep the plain temporary password, not
                                // the encrypted hash.
                                loginManager.completeLogin(it, Credentials(memberId, tempPassword))
                                // Prefers the server's unifiedPatronNumber and falls back to the
                                // entered memberId when it is null.
                                ResetTempPasswordState.onSuccess(
                                    it.unifiedPatronNumber ?: memberId,
                                    it.passwordUpdateToken
                                )
                            } else {
                                ResetTempPasswordState.onFailure(
                                    Throwable("passwordUpdateToken == null"),
                                    memberId,
                                    null,
                                    TempPasswordErrorState.Unknown
                                )
                            }
                        )
                    }, { error ->
                        Logger.error("Error -> ${error?.message}")
                        // mapHttpError may give null. Then errorCode is null and mapErrorState
                        // yields Unknown.
                        val errorResponse = mapHttpError(error)
                        stateLiveData.setValue(
                            ResetTempPasswordState.onFailure(
                                error,
                                memberId,
                                errorResponse?.firstErrorCode,
                                errorResponse.mapErrorState()
                            )
                        )
                    })
            )
        } else {
            stateLiveData.setValue(
                ResetTempPasswordState.onFailure(
                    Throwable("memberId == null"),
                    "",
                    null,
                    TempPasswordErrorState.Unknown
                )
            )
        }
    }

    /**
     * The number argument becomes the memberId field of onFailureResent on error.
     */
    fun requestResentEmail(number: String, email: String, property: String) {
        disposables.add(
            generateResetOtp(number, email, property)
                .compose(RxSchedulers.singleIoSchedulers())
                .doOnSubscribe { stateLiveData.setValue(ResetTempPasswordState.Loading) }
                .subscribe({
                    // The emitted value is ignored; only completion matters.
                    stateLiveData.setValue(ResetTempPasswordState.ResentEmail)
                }, { error ->
                    val errorResponse = mapHttpError(error)
                    stateLiveData.setValue(
                        ResetTempPasswordState.onFailureResent(
                            error,
                            number,
                            errorResponse?.firstErrorCode
                        )
                    )
                })
        )
    }

    /**
     * Each call drops the previous LiveData, so earlier observers receive no further states and no
     * old state carries over.
     */
    fun resetStateLiveData(): MutableLiveData<ResetTempPasswordState> {
        stateLiveData = MutableLiveData<ResetTempPasswordState>()
        return stateLiveData
    }

    // Hashes the temporary password and encrypts the hash with the given public key.
    private fun encryptTempPassword(tempPass: String, publicKey: String) =
        Single.fromCallable {
            // fromCallable defers the work until flatMap subscribes, so a thrown exception becomes
            // an error that ends in the onFailure branch.
            tempPass
                .sha1Hex()
                .encryptWithPublicKey(publicKey)
        }

    private fun ErrorResponse?.mapErrorState(): TempPasswordErrorState {
        if (this == null) {
            return TempPasswordErrorState.Unknown
        }
        // For example, "UNAUTHORISED_MEMBER" maps to Unauthorised, while a null or unlisted code
        // maps to Unknown.
        return when (firstErrorCode) {
            "SYSTEM_ERROR" -> {
                TempPasswordErrorState.SystemError
            }
            "UNAUTHORISED_MEMBER" -> {
                TempPasswordErrorState.Unauthorised
            }
            else -> {
                TempPasswordErrorState.Unknown
            }
        }
    }
}

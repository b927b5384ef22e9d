package au.com.belsato.crma.feature.reset.otp

import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.app.AppCoordinator
import crypto.encryptWithPublicKey
import crypto.sha1Hex
import logging.Logger
import app.model2.Credentials
import app.model2.ErrorResponse
import app.resetpassword.BaseRemoteViewModel
import app.rx.RxSchedulers

/**
 * Every request result, including argument failures, is posted to the current stateLiveData.
 */
class ResetTempPasswordViewModel : BaseRemoteViewModel() {

    private var stateLiveData = MutableLiveData<ResetTempPasswordState>()

    fun requestCheckData(memberId: String?, tempPassword: String) {
        // A null memberId never sends a request; it reports an Unknown failure with an empty
        // member id.
        if (memberId != null) {
            disposables.b(
                AppCoordinator.instance.loginManager.accountObservable.x(oj.a_2.b())
                    .l {
                        // The value emitted by accountObservable is passed on as the public key.
                        encryptTempPassword(tempPassword, it)
                    }
                    .l {
                        // The login sends the encrypted hash, never the plain temporary password.
                        repository.loginWithPassword(memberId, it)
                    }
                    .r(xi.a_2.a())
                    .h {
                        stateLiveData.o(ResetTempPasswordState.Loading)
                    }
                    .v({

                        stateLiveData.o(
                            if (it.passwordUpdateToken != null) {
                                val loginManager = AppCoordinator.instance.loginManager
                                loginManager.completeLogin(it, Credentials(memberId, tempPassword))
                                // unifiedPatronNumber is preferred, falling back to the memberId
                                // that was entered.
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
                        // With no parsed error response, the error code is null and the state is
                        // Unknown.
                        val errorResponse = error.mapHttpError()
                        stateLiveData.o(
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
            stateLiveData.o(
                ResetTempPasswordState.onFailure(
                    Throwable("memberId == null"),
                    "",
                    null,
                    TempPasswordErrorState.Unknown
                )
            )
        }
    }

    fun requestResentEmail(number: String, email: String, property: String) {
        disposables.b(
            generateResetOtp(number, email, property)
                .b(RxSchedulers.singleIoSchedulers)
                .h { stateLiveData.o(ResetTempPasswordState.Loading) }
                .v({
                    stateLiveData.o(ResetTempPasswordState.ResentEmail)
                }, { error ->
                    val errorResponse = error.mapHttpError()
                    // A resend failure carries only the raw error code, not a mapped error state.
                    stateLiveData.o(
                        ResetTempPasswordState.onFailureResent(
                            error,
                            number,
                            errorResponse?.firstErrorCode
                        )
                    )
                })
        )
    }

    fun resetStateLiveData(): MutableLiveData<ResetTempPasswordState> {
        // This replaces the instance, so observers of the previous one get no further updates and
        // callers must observe the returned one.
        stateLiveData = MutableLiveData<ResetTempPasswordState>()
        return stateLiveData
    }

    // Hashes the temporary password and encrypts the hash with the given public key.
    private fun encryptTempPassword(tempPass: String, publicKey: String) =
        vi.n_2.n {
            encryptWithPublicKey(
                tempPass
                    .sha1Hex()
                    ,
                publicKey
            )
        }

    /**
     * Any code not listed, or no response at all, maps to Unknown.
     */
    private fun ErrorResponse?.mapErrorState(): TempPasswordErrorState {
        if (this == null) {
            return TempPasswordErrorState.Unknown
        }
        return when (firstErrorCode) {
            " SYSTEM_ERROR" -> {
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

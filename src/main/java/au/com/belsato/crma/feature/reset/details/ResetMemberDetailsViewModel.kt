/*
 * Runs the reset-password member check. requestCheckData sends the number, email and property key
 * through generateResetOtp and publishes Loading on subscribe. It then publishes either Success or
 * a Failure built from the HTTP error body, whose server code resolveErrorStates maps to a list of
 * ResetMemberErrorState values. After the first success, a flag blocks any further request, and
 * resetStateLiveData swaps in a fresh LiveData that the screen must observe.
 */
package au.com.belsato.crma.feature.reset.details

import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.app.AppCoordinator
import app.model2.ErrorResponse
import environment.AppEnvironment
import app.model2.HttpErrorMapper
import timber.log.Timber
import app.resetpassword.BaseRemoteViewModel
import retrofit2.HttpException
import app.rx.RxSchedulers

class ResetMemberDetailsViewModel : BaseRemoteViewModel() {

    /**
     * Property key sent with every request; it is read from the current environment when the view
     * model is created, and callers can change it.
     */
    var memberProperty: String = AppEnvironment.current().propertyDetails().key()

    private var stateLiveData: MutableLiveData<ResetMemberCheckState> =
        MutableLiveData<ResetMemberCheckState>()

    private var isGenerateOtpCall = false

    /**
     * A null response or an unrecognised code falls to Unknown. For example, UNAUTHORISED_MEMBER
     * marks only the number field plus the incorrect-details message, while SYSTEM_ERROR yields
     * SystemError alone.
     */
    private fun resolveErrorStates(errorResponse: ErrorResponse?): List<ResetMemberErrorState> =
        when (errorResponse?.firstErrorCode) {
            "NON_CROWN_REWARDS_MEMBER" -> listOfNotNull(
                ResetMemberErrorState.Email,
                ResetMemberErrorState.Number,
                ResetMemberErrorState.IncorrectError
            )

            "UNAUTHORISED_MEMBER" -> listOfNotNull(
                ResetMemberErrorState.Number,
                ResetMemberErrorState.IncorrectError
            )

            "GENERIC_ERROR" -> listOfNotNull(
                ResetMemberErrorState.Email,
                ResetMemberErrorState.Number,
                ResetMemberErrorState.IncorrectError
            )

            "SYSTEM_ERROR" -> listOf(ResetMemberErrorState.SystemError)

            else -> listOf(ResetMemberErrorState.Unknown)
        }

    fun requestCheckData(
        number: String,
        email: String,
    ) {
        // Once a request has succeeded, every later call is ignored for the life of this view
        // model.
        if (isGenerateOtpCall) return

        compositeDisposable.add(
            generateResetOtp(
                number,
                email,
                memberProperty,
            )
                .compose(RxSchedulers.singleIoSchedulers())
                .doOnSubscribe { stateLiveData.value = ResetMemberCheckState.Loading.Instance }
                .subscribe(
                    {
                        isGenerateOtpCall = true
                        stateLiveData.value = ResetMemberCheckState.onSuccess("")
                    },
                    { error ->
                        Timber.e("Error -> ${error?.message}")
                        // Errors that are not an HttpException leave errorData null, so the state
                        // list becomes Unknown and the error code is null.
                        val exception = error as? HttpException
                        val errorData = exception?.let {
                            HttpErrorMapper.fromHttpException(it)
                        }
                        val errorEnum = resolveErrorStates(errorData)

                        stateLiveData.value = ResetMemberCheckState.onFailure(
                            error,
                            errorEnum,
                            number,
                            errorData?.firstErrorCode
                        )

                    }
                )
        )
    }

    fun resetStateLiveData(): MutableLiveData<ResetMemberCheckState> {
        // The new instance drops any previously emitted state, and observers of the old LiveData
        // receive nothing further.
        stateLiveData = MutableLiveData<ResetMemberCheckState>()
        return stateLiveData
    }
}

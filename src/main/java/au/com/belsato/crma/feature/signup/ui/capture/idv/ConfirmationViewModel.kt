/*
 * Drives the identity-verification confirmation flow and publishes its outcome as a
 * ConfirmationState through stateLiveData. confirmData must be called first: it stores the details
 * model as dataManager, then, inside a coroutine, triggers verification and fetches the signup
 * state with the returned session id. It then checks the identity result and finally runs the
 * duplicate check. Each failure along that path goes to handleError, and every state is stamped
 * with isSecondAttempt as it is emitted.
 */
package au.com.belsato.crma.feature.signup.ui.capture.idv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.registration.error.RegistrationSecondError
import au.com.belsato.crma.feature.signup.ui.capture.idv.model.CheckStatusType
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import app.model2.HttpErrorMapper
import retrofit2.HttpException
import app.signup.SignupRepository
import app.signup.model2.IdVerificationResponse
import app.signup.title.AdditionalDetailsViewModel
import app.verify.IdentityVerificationBase

class ConfirmationViewModel(private val provider: SignupRepository) : BaseViewModel() {

    /**
     * Assigned only in confirmData; duplicateCheck reads it, so reaching it before confirmData
     * would throw for an uninitialised lateinit.
     */
    private lateinit var dataManager : IdentityVerificationBase

    private val _stateLiveData = MutableLiveData<ConfirmationState>()
    val stateLiveData : LiveData<ConfirmationState> = _stateLiveData

    /**
     * Copied onto a state only at emission time, so later changes do not alter states already
     * emitted.
     */
    var isSecondAttempt : Boolean = false


    // Submits the collected details and tells a new profile apart from an existing one.
    private suspend fun duplicateCheck(model: IdVerificationResponse?)  {

        // bindModel runs before sessionId and additionalDataModel are read, so those reads see
        // whatever binding the response changed.
        dataManager.bindModel(model)
        val sessionId : String? = dataManager.sessionId
        val additionalDataModel = dataManager.additionalDataModel


        provider.duplicateCheck(sessionId, additionalDataModel)
            .onSuccess { response ->
                if (response?.duplicate == true) {
                    // A duplicate flag of exactly true gives DuplicateAccount. A false or null
                    // flag, or a null response, gives Success with the patron's first name, or an
                    // empty string when any link of that chain is null.
                    emitState(ConfirmationState.DuplicateAccount)
                } else {
                    emitState(ConfirmationState.Success(model?.checkAdditionalData?.patronDetail?.firstName ?: ""))
                }
            }
            .onFailure { throwable ->
                ErrorAnalytics.reportErrorWithDefaults(throwable)
                handleError(throwable)
            }

    }

    // An HTTP 500 is shown as a system error, anything else goes through the registration error mapping.
    private fun handleError(throwable: Throwable?) {
        // Only an HttpException with status 500 becomes SystemError; a 404 HttpException or any
        // other throwable takes the else branch.
        if(throwable is HttpException && throwable.code() == 500) {
            emitState(ConfirmationState.SystemError)
        }else {
            // A null throwable yields a null mapped error, which RegistrationSecondError still
            // wraps; the validation paths in this class pass null here.
            var errorUseCase = throwable?.let { HttpErrorMapper.fromThrowable(it) }
            emitState(ConfirmationState.Error(RegistrationSecondError(errorUseCase)))
        }
    }

    // Continues only when the identity check passed and both identification and patron details are present.
    private suspend fun routeVerificationResult(idvModel: IdVerificationResponse?) {
        // Takes the first check whose name matches IdentityVerificationV2, ignoring case; a null
        // entry or name gives a null checkName, which never matches.
        val identityCheck = idvModel?.checks?.firstOrNull {
            it?.checkName.equals("IdentityVerificationV2", ignoreCase = true)
        }

        // A missing check or status is still passed to findByName; any result other than Passed
        // ends in handleError(null).
        when (CheckStatusType.findByName(identityCheck?.status)) {
            CheckStatusType.Passed -> {
                idvModel?.checkAdditionalData?.takeIf { it.identification != null && it.patronDetail != null }?.let {
                    duplicateCheck(idvModel)
                    // The return skips the handleError(null) below once duplicateCheck has run.
                    return
                }
                handleError(null)
            }

            else -> handleError(null)
        }
    }

    private suspend fun refreshData(sessionId : String?) {
        provider.fetchSignupState(sessionId)
            .onSuccess { response ->
                routeVerificationResult(response)
            }
            .onFailure { throwable ->
                ErrorAnalytics.reportErrorWithDefaults(throwable)
                handleError(throwable)
            }
    }

    fun confirmData(data : AdditionalDetailsViewModel) {

        // Stored before launching so that duplicateCheck, reached later in the same chain, can
        // read it.
        dataManager = data
        launch {
            val sessionId = dataManager.sessionId
            val addressModel = data.riskResult

            provider.triggerVerification(sessionId,  addressModel)
                .onSuccess { response ->
                    val updatedSessionId = response?.getSessionId()
                    if (updatedSessionId != null) {
                        // Stores the new session id on the details model before refreshing with
                        // it; a response without one ends in handleError(null).
                        data.sessionId = updatedSessionId
                        refreshData(updatedSessionId)
                    } else {
                        handleError(null)
                    }
                }
                .onFailure { throwable ->
                    ErrorAnalytics.reportErrorWithDefaults(throwable)
                    handleError(throwable)
                }
        }
    }

    private  fun emitState(state :  ConfirmationState){
        state.isAttemptSecond = isSecondAttempt
        // Uses setValue directly, which LiveData only allows on the main thread.
        _stateLiveData.value = state
    }

}

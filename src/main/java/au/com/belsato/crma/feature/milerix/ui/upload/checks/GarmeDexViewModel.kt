/*
 * Triggers a refresh of identity verification and publishes the outcome as a RefreshCheckState.
 * confirmData collects the user flow and sends a verify trigger built from the data manager's
 * models. It stores the returned session id, then fetches checks through refreshData, and
 * onChecksResponse turns the response into Success or an error. Every outcome, success or failure,
 * goes through publishState, which stamps the second-attempt flag, saves the state in the
 * repository and pushes it to LiveData.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.checks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.milerix.domain.RefreshUserState
import au.com.belsato.crma.feature.milerix.domain.manager.RefreshDataManager
import au.com.belsato.crma.feature.registration.error.RegistrationFirstError
import au.com.belsato.crma.feature.signup.ui.capture.idv.model.CheckStatusType
import app.timer2.UserRepository
import app.verify.endpoints.RefreshDataSource
import app.model2.HttpErrorMapper
import app.signup.model2.IdVerificationResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import verification.IdVerificationRequestBuilder
import verification.VerificationModelUpdater
import viewmodel2.BaseViewModel

class GarmeDexViewModel(private val dataSource: RefreshDataSource, val userRepository: UserRepository) : BaseViewModel() {


    private val _stateLiveData = MutableLiveData<RefreshCheckState>()

    val stateLiveData: LiveData<RefreshCheckState> = _stateLiveData

    /**
     * The getter asks the repository on every access, so models and sessionId are always read from
     * whatever manager the repository currently returns.
     */
    private val dataManager: RefreshDataManager
        get() = userRepository.getDataManager()

    private fun createStorage(): VerificationModelUpdater {
        return VerificationModelUpdater(
            dataManager.models
        )
    }

    private fun createRefreshUseCase(): IdVerificationRequestBuilder {
        return IdVerificationRequestBuilder(
            dataManager.models
        ,AppCoordinator.instance.appConfig
        )
    }

    /**
     * The error is reported to analytics first. An HttpException with code 500 becomes
     * SystemError; anything else becomes Error, and a null error produces a RegistrationFirstError
     * built from null.
     */
    private fun handleError(error: Throwable? = null) {
        ErrorAnalytics.reportErrorWithDefaults(error)

        publishState(
            if (error.isCode500()) {
                RefreshCheckState.SystemError
            } else {
                RefreshCheckState.Error(RegistrationFirstError(error?.let { HttpErrorMapper.fromThrowable(it) }))
            }
        )
    }


    private fun onChecksResponse(response: IdVerificationResponse?) {
        // 1. Find the check
        val check = response?.checks.orEmpty()
            .firstOrNull {
                // Matching ignores case, and null entries or null names never match, so a response
                // without this check ends in the failure path below.
                it?.checkName.equals("IdentityVerificationV2", ignoreCase = true)
            }

        // 2. Determine check status
        val status = CheckStatusType.findByName(check?.status)

        // 3. Success path
        if (status == CheckStatusType.Passed && response != null) {

            // 3a. Require identification + patron data
            val details = response.checkAdditionalData
            // A check that passed is still an error when either identification or patron detail is
            // missing, and the models are left untouched.
            if (details?.identification == null || details.patronDetail == null) {
                handleError() // no throwable available
                return
            }

            // 3b. Update models
            createStorage().applyVerificationResult(response)

            // 3c. Publish success
            publishState(RefreshCheckState.Success)
            return
        }

        // 4. Failure path (status not passed or check missing)
        handleError() // no throwable available
    }

    // -------------------------------
    // Helper Functions
    // -------------------------------

    private fun Throwable?.isCode500(): Boolean {
        // Only exactly 500 counts, so a 502 or 503 is mapped through the Error branch instead.
        return this is HttpException && code() == 500

    }

    private fun isSecondAttempt(): Boolean = userRepository.isAttemptSecond()

     fun confirmData() {
        viewModelScope.launch {
            // collectLatest cancels a trigger or refresh that is still suspended whenever the user
            // flow emits again, so only the latest emission's verification can finish.
            userRepository.getUserFlow().collectLatest { state ->

                    val sessionId = dataManager.sessionId

                    // The emitted state must be RefreshUserState.RefreshUserModel; any other
                    // subtype makes this cast throw.
                    dataSource.verifyTrigger(sessionId, createRefreshUseCase().buildIdVerificationRequest((state as RefreshUserState.RefreshUserModel).userUpn, sessionId))
                        .onSuccess { sessionTrigger ->

                            val newSessionId = sessionTrigger?.getSessionId()
                            if (newSessionId != null) {
                                // The new id is stored before refreshing so later reads of
                                // dataManager.sessionId see it; a trigger result without an id is
                                // published as an error with no throwable.
                                dataManager.sessionId = newSessionId
                                refreshData(newSessionId)
                            } else {
                                handleError()
                            }
                        }
                        .onFailure { handleError(it) }
            }
        }
     }

        private suspend fun refreshData(sessionId: String) {

            dataSource.refresh(sessionId)
                .onSuccess { checksResponse ->
                    onChecksResponse(checksResponse)

                }
                .onFailure { t ->
                    handleError(t)
            }
        }

    /**
     * The flag must be set before the state is saved and emitted, because the error states read
     * isAttemptSecond when building navigation. SystemError and Success are singletons, so each
     * publish overwrites their shared flag.
     */
    private fun publishState(state:RefreshCheckState) {
        state.isAttemptSecond = isSecondAttempt()
        userRepository.setChecksState(state)
        _stateLiveData.value = state
    }

}

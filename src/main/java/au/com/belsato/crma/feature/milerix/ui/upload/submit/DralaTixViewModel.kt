/*
 * Runs a profile-creation submit flow and reports its progress through one LiveData of
 * AsyncResult<String>. submitCreateProfile posts Loading, then sends a create-profile request
 * built from the current user state. A returned registration code leads to a photo upload. Only
 * after that upload succeeds is the code stored and posted as Success. Any failure along the way
 * goes through handleError, which posts Failure.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.signup.model.AdditionalRow
import app.timer2.UserRepository
import app.ui.idverification.IdVerificationStrings
import app.util.capitalizeFirst
import app.verify.endpoints.RefreshDataSource
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.milerix.domain.RefreshUserState
import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.RefreshErrorSubmitPriority
import au.com.belsato.crma.utility.AsyncResult
import app.model2.HttpErrorMapper
import document.DocumentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.Logger
import verification.PhotoListBuilder
import verification.UserProfileMapper
import viewmodel2.ScreenViewModel

class DralaTixViewModel(
    private val dataSource: RefreshDataSource,
    val userRepository: UserRepository
) : ScreenViewModel() {

    private val _submitItemsLiveData = MutableLiveData<AsyncResult<String>>()
    val submitItemsLiveData: LiveData<AsyncResult<String>> = _submitItemsLiveData
    /**
     * The mapper gets the result of getModels() once, when the view model is built. userProfile
     * has no backing field, so it can be read here before its declaration; later reads call
     * getModels() again.
     */
    private val createProfileUseCase =
        UserProfileMapper(userModel = userProfile)


    val userProfile: DocumentData
        get() = userRepository.getModels()

    /**
     * Starts its own coroutine in viewModelScope rather than in the caller's. A restart of
     * collectLatest in submitCreateProfile therefore does not cancel an upload already in flight.
     */
    private fun updateImage(code: String) {
        val photoListBuilder = PhotoListBuilder(userProfile)

        viewModelScope.launch {
            dataSource.signupUpdateProfileImage(
                userRepository.getDataManager().sessionId,
                photoListBuilder.createPhotoUploadList()
            ).onSuccess {
                Logger.log(it?.sessionId)
                saveCode(code)
            }.onFailure {
                handleError(it)
            }
        }
    }

    /**
     * A null throwable still yields a Failure: the error codes come from fromNames(null) and the
     * error becomes a bare Throwable().
     */
    private fun handleError(it: Throwable?) {
        ErrorAnalytics.reportErrorWithDefaults(it)
        val errorResponse = it?.let { HttpErrorMapper.fromThrowable(it) }
        val errorCodes = RefreshErrorSubmitPriority.fromNames(errorResponse?.getErrorCodes())

        val exception = DralaTixException(
            errorCode = errorCodes,
            error = it ?: Throwable()
        )

        _submitItemsLiveData.postValue(
            AsyncResult.Failure(exception = exception)
        )
    }

    /**
     * The code is stored in the repository before Success is posted, so observers reacting to
     * Success can read it back.
     */
    private fun saveCode(code: String) {
        userRepository.setCode(code)

        _submitItemsLiveData.postValue(
            AsyncResult.Success(data = code)
        )
    }

    fun submitCreateProfile() {
        // Assigns value directly rather than posting it, so Loading is visible at once. This means
        // the method must be called on the main thread.
        _submitItemsLiveData.value = AsyncResult.Loading(null)

        viewModelScope.launch {
            // Every emission of the user flow sends a new create-profile request. A newer emission
            // cancels handling of the previous one if it is still running.
            userRepository.getUserFlow().collectLatest { userState ->
                val upn = (userState as? RefreshUserState.RefreshUserModel)?.userUpn.orEmpty()
                val profileRequest = createProfileUseCase.createProfileRequest(upn)

                dataSource.refreshCreateProfile(
                    userRepository.getDataManager().sessionId,
                    profileRequest
                ).onSuccess { registrationResponse ->
                    Logger.log(registrationResponse?.sessionId)

                    val code = registrationResponse?.registrationCode
                    if (code != null) {
                        updateImage(code = code)
                    } else {
                        handleError(it = Throwable("Code null"))
                    }

                }.onFailure {
                    handleError(it)
                }
            }
        }
    }

    /**
     * Emits a single header whose title has "{name}" replaced by the capitalised first name, or by
     * an empty string when first is null.
     */
    override fun getScreenState(): Flow<List<AdditionalRow>> =
        flow {
            val name = IdVerificationStrings.getGreatWorkMessage().replace(
                "{name}", userProfile.first.orEmpty().capitalizeFirst()
            )
            emit(
                value = listOf(
                    AdditionalRow.Header(
                        title = name,
                        IdVerificationStrings.getChecksPassedMessage()
                    ),
                )
            )
        }
}

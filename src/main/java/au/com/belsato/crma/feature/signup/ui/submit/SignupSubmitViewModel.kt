/*
 * Runs the signup submit chain. createProfile posts Loading, waits one second, creates the
 * profile, then uploads profile images, then sends a verification notification, each step starting
 * the next from its own coroutine. The outcome lands in loader, either as Success carrying the
 * registration code and verification channel or as Failure wrapping a SubmitErrorCodePriority.
 * observe must be called before anything else, because the manager it stores supplies the session
 * id, the request body, the photos and the contact details.
 */
package au.com.belsato.crma.feature.signup.ui.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.signup.core.getGoodNewsTitle
import au.com.belsato.crma.feature.signup.core.getSubmitCompleteMessage
import au.com.belsato.crma.feature.signup.domain.remote.UserVerifyType
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.utility.AsyncResult
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.signup.title.AdditionalDetailsViewModel
import environment.AppEnvironment
import app.signup.validation.LiveDataHolder
import app.model2.HttpErrorMapper
import kotlinx.coroutines.delay
import logging.Logger
import app.signup.model.AdditionalRow
import signup.submit.SignUpSubmitDataState
import app.verify.PhotoSetSource
import app.verify.RequestMapper

class SignupSubmitViewModel : BaseViewModel(), LiveDataHolder {
    /**
     * Reading this before observe has assigned it throws UninitializedPropertyAccessException,
     * since it is lateinit.
     */
    private lateinit var createManager: AdditionalDetailsViewModel

    private val itemsLiveData = MutableLiveData(
        listOf<AdditionalRow>(
            AdditionalRow.Header(
                getGoodNewsTitle(),
                ContentFallback.orDefault(getSubmitCompleteMessage(), RewardsCopy.INSTANCE.submitPrompt(), "")
            )
        )
    )
        override 
		fun liveData(): MutableLiveData<List<AdditionalRow>> = itemsLiveData

    override fun observe(manager: AdditionalDetailsViewModel) {
        this.createManager = manager
    }
    
    fun getOnboardingSessionId(): String = createManager.sessionId

    /**
     * This is a getter rather than a stored value, so the repository is fetched from
     * AppCoordinator again on every access.
     */
    private val serviceOf get() = AppCoordinator.current().signupRepository()

    private val _loader = MutableLiveData<AsyncResult<SignUpSubmitDataState>>()
    val loader: LiveData<AsyncResult<SignUpSubmitDataState>> = _loader


    /**
     * If several error codes are returned, the first enum entry in declaration order wins. For
     * example, codes ["X", "ONBOARDING_SESSION_COMPLETED"] map to ONBOARDING_SESSION_COMPLETED,
     * and a null code list maps to OTHER.
     */
    private fun onSubmitError(error: Throwable) {
        ErrorAnalytics.reportErrorWithDefaults(error)
        val code = HttpErrorMapper.fromThrowable(error)?.getErrorCodes()
        val priority = SubmitErrorCodePriority.fromErrorCodes(code)
        _loader.value = AsyncResult.Failure(SignUpSubmitException(priority, error))
    }

    private fun callNotification(registrationCode: String) {
        // The channel is Email when the contact details hold an email address and SMS otherwise.
        val notificationType =
            if (createManager.contactContainer.emailContainer.hasEmail()) UserVerifyType.Email else UserVerifyType.SMS

        launchCoroutine {
            val result = serviceOf.sendNotification(getOnboardingSessionId(),
                notificationType, AppEnvironment.current().config().propertyDetails().key())
            if (result.isSuccess) {
                postNotificationState(registrationCode, notificationType)
            }
            // A failed notification still ends the chain as Success, with isNotificationFailed set
            // to true and verifyType left at its Email default, so the profile is treated as
            // created.
            result.exceptionOrNull()?.let {
                postNotificationState(registrationCode, isNotificationFailed = true)
            }
        }
    }

    private fun callUpdateImage(
        registrationCode: String,
        photoSetSource: PhotoSetSource = createManager
    ) {
        launchCoroutine {
            val result = serviceOf.updateProfileImages(
                getOnboardingSessionId(),
                photoSetSource.toUpdateBody()
            )
            if (result.isSuccess) {
                val res = result.getOrNull()
                Logger.log(res?.sessionId)
                callNotification(registrationCode)

            }
            // An image upload failure ends the chain as Failure, and no notification is sent.
            result.exceptionOrNull()?.let { error ->
                onSubmitError(error)
            }
        }
    }

    fun createProfile(
        useCase: RequestMapper = createManager
    ) {
        // Loading is posted before the coroutine starts, so observers see it before the one-second
        // delay.
        _loader.postValue(AsyncResult.Loading(null))

        launchCoroutine {
            delay(1_000)
            val result = serviceOf.createProfile(getOnboardingSessionId(), useCase())
            if (result.isSuccess) {
                val res = result.getOrNull()
                Logger.log(res?.sessionId)
                val registrationCode = res?.registrationCode
                // A successful response that has no registration code is reported through the same
                // error path as a failed call.
                if (registrationCode != null) {
                    callUpdateImage(registrationCode)
                } else {
                    onSubmitError(Throwable("Code null"))
                }
            }
            result.exceptionOrNull()?.let { error ->
                onSubmitError(error)
            }
        }
    }

    private fun postNotificationState(
        registrationCode: String,
        verifierType: UserVerifyType = UserVerifyType.Email,
        isNotificationFailed: Boolean = false
    ) {
        _loader.value = AsyncResult.Success(
            SignUpSubmitDataState(
                code = registrationCode,
                verifyType = verifierType,
                isNotificationFailed = isNotificationFailed,
            )
        )
    }
}

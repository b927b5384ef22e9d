/*
 * Holds the state shared across the sign-up screens: one SignupModels instance wrapped by a lazily
 * created AdditionalDetailsViewModel, one DocumentCaptureState, the confirmation outcome and a
 * journey timeout flag. Many accessors are aliases that return those same two objects, so a write
 * through one is seen through all. As the RegistrationOutcomeStore, it reports the stored outcome
 * and an attempt count of "1" or "2" taken from isFlowAttemptSecond. It also reports a session
 * UUID and the construction time. loadData starts the timer, which posts false, waits the
 * configured minutes and then posts true.
 */
package au.com.belsato.crma.feature.signup

import analytics2.RegistrationOutcomeStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prinovo.capture.DocumentCaptureState
import app.rewards.copy.ContentFallback
import app.signup.model2.SignUpData
import app.signup.model2.SignupModels
import app.signup.title.AdditionalDetailsViewModel
import app.signup.title.ItemHolder
import au.com.belsato.crma.feature.signup.ui.capture.idv.ConfirmationState
import app.util.TimeUtils
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Sign up Shared View model
 */
class SignupSharedViewModel : BaseViewModel(), RegistrationOutcomeStore {
    /**
     * Set by setLoading; when true, getFlowAttemptCount reports "2" instead of "1".
     */
    var isFlowAttemptSecond: Boolean = false
    private var job: Job? = null
    private val signupModel: SignUpData = SignupModels()

    /**
     * Created on first access and bound to signupModel, so every alias below returns this one
     * instance.
     */
    val verifier by lazy { AdditionalDetailsViewModel(signupModel) }

    /**
     * Generated once, on first read. It is a separate UUID from firebaseSessionId, which is the
     * one getFlowSessionId returns.
     */
    val sessionId by lazy { UUID.randomUUID().toString() }

    val scanStateManager = DocumentCaptureState()

    val confirmationState: MutableLiveData<ConfirmationState> = MutableLiveData()

    /** The last identity-verification outcome, shown by the result screen. */
    val state: LiveData<ConfirmationState> get() = confirmationState

    /** The details form; the capture, confirmation and details screens fill it. */
    val idvData get() = verifier
    val dataCreator get() = verifier
    val container get() = verifier
    val triggerData: ItemHolder get() = verifier
    fun capturedPhotos(): ItemHolder = verifier

    /** The ID capture of this journey; its selfie count limits the retakes. */
    val documentCaptureState get() = scanStateManager
    fun scanData() = scanStateManager
    val livenessAttempts get() = scanStateManager
    fun selfieAttempts() = scanStateManager

    val isSecondAttempt get() = isFlowAttemptSecond

    /** Timer expiry states */
    private val _timerNotification = MutableLiveData(false)
    val timerNotification: LiveData<Boolean> = _timerNotification

    /**
     * Starts as Closed. setOutcome and publish both overwrite this one field, and getOutcome reads
     * it.
     */
    var firebaseSessionOutcome: RegistrationOutcomeResult = RegistrationOutcomeResult.Closed
    override fun getOutcome(): RegistrationOutcomeResult = firebaseSessionOutcome
    override fun setOutcome(outcome: RegistrationOutcomeResult) {
        firebaseSessionOutcome = outcome
    }
    val verificationState get() = verifier.enabledLiveData
    val verifierEvents get() = verifier.verifierLiveData

    fun isButtonEnabled(): LiveData<Boolean> = verificationState
    fun detailsState(): LiveData<AdditionalDetailsViewModel> = verifierEvents

    /** The outcome reported when the activity closes. */
    fun publish(outcome: RegistrationOutcomeResult) {
        firebaseSessionOutcome = outcome
    }

    /**
     * Marks a retry of the identity verification: the next confirmation is the second attempt.
     */
    fun setLoading(isRetry: Boolean) {
        isFlowAttemptSecond = isRetry
    }

    /** The journey starts (onboarding screen): the timeout counts from here. */
    fun loadData() {
        startJourneyTimer()
    }

    /**
     * Captured when the view model is built, not when loadData starts the timer, so getTimestamp
     * reports the construction time.
     */
    private val firebaseSessionStartTime = System.currentTimeMillis()
    private val firebaseSessionId by lazy { UUID.randomUUID().toString() }
    override fun getFlowAttemptCount(): String = if (isFlowAttemptSecond) "2" else "1"
    override fun getFlowSessionId(): String
        = firebaseSessionId
    override fun getTimestamp(): Long
        = firebaseSessionStartTime

    /**
     * The minutes come from ContentFallback.resolve, given the Sydney and Melbourne journeyTimeout
     * values with 30 as the last argument.
     */
    private fun timeoutMinutes(): Int {
        return ContentFallback.resolve(
            AppCoordinator.instance.config.registrationSydney.journeyTimeout,
            AppCoordinator.instance.config.registrationMelbourne.journeyTimeout,
            30
        )
    }

    /**
     * Timout trigger
     */
    fun startJourneyTimer() {
        // Cancelling the previous job restarts the countdown: its pending delay is cancelled, so
        // that job never posts true.
        job?.cancel()
        // Runs in viewModelScope, so clearing the view model also stops the timer. postValue is
        // used because this code runs off the main thread.
        job = viewModelScope.launch(Dispatchers.IO) {
            // Resets the flag so observers see false again after a restart.
            _timerNotification.postValue(false)
            val delayMillis =
                TimeUtils.minutesToMillis(timeoutMinutes())
            delay(delayMillis)
            _timerNotification.postValue(true)
        }
    }


}

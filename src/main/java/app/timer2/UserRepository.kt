package app.timer2

import au.com.belsato.crma.feature.milerix.domain.RefreshUserState
import au.com.belsato.crma.feature.milerix.domain.manager.RefreshDataManager
import au.com.belsato.crma.feature.milerix.ui.upload.checks.RefreshCheckState
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import analytics2.RegistrationOutcomeStore
import app.prinovo.capture.DocumentCaptureState
import document.DocumentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The member's data through the ID refresh flow: the user state, the captured documents and
 * their data manager, the attempt (first or second), the session id, start time and outcome
 * reported to analytics, and the state of the checks. As a RegistrationOutcomeStore it hands the
 * session id, attempt, start time and outcome to the outcome analytics.
 */
interface UserRepository : RegistrationOutcomeStore {
    fun getUserFlow(): Flow<RefreshUserState>

    suspend fun emitUserState(state: RefreshUserState)

    fun getDataManager(): RefreshDataManager

    fun getModels(): DocumentData

    fun getScanStateManager(): DocumentCaptureState

    fun setFlowAttemptSecond(isAttemptSecond: Boolean)

    fun isAttemptSecond(): Boolean

    /** "2" on the second attempt, "1" otherwise. */
    fun getAttemptFlag(): String

    fun setCode(code: String)

    fun getFirebaseSessionId(): String

    fun getFirebaseSessionStartTime(): Long

    fun setFirebaseSessionOutcome(outcome: RegistrationOutcomeResult)

    fun getFirebaseSessionOutcome(): RegistrationOutcomeResult

    fun getChecksStateFlow(): StateFlow<RefreshCheckState>

    fun setChecksState(state: RefreshCheckState)

    override fun getOutcome(): RegistrationOutcomeResult = getFirebaseSessionOutcome()

    override fun setOutcome(outcome: RegistrationOutcomeResult) = setFirebaseSessionOutcome(outcome)

    override fun getFlowSessionId(): String = getFirebaseSessionId()

    override fun getFlowAttemptCount(): String = getAttemptFlag()

    override fun getTimestamp(): Long = getFirebaseSessionStartTime()
}

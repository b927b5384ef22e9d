/*
 * Keeps one session's refresh state in memory. The user state and the check state are StateFlows
 * for collectors, while the attempt flag, the code and the session outcome are plain fields that
 * callers set and read back. The session id and start time stay fixed for each instance, and
 * document models are read through the lazily created data manager, so every caller sharing this
 * instance sees the same values.
 */
package au.com.belsato.crma.feature.milerix.domain

import au.com.belsato.crma.feature.milerix.domain.manager.RefreshDataManager
import au.com.belsato.crma.feature.milerix.ui.upload.checks.RefreshCheckState
import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.SubmitErrorContent
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import app.prinovo.capture.DocumentCaptureState
import document.DocumentData
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.timer2.UserRepository

class RefreshUserRepositoryImpl : UserRepository {

    /**
     * Starts as a new Empty. Empty is not a data class, so each new Empty() differs from the last
     * one and counts as a change.
     */
    private val _userData = MutableStateFlow<RefreshUserState>(RefreshUserState.Empty())
    override fun getUserFlow(): Flow<RefreshUserState> = _userData.asStateFlow()

    private var isFlowAttemptSecond: Boolean = false

    private val verifyDataManager: RefreshDataManager by lazy { RefreshDataManager() }
    override fun getDataManager(): RefreshDataManager = verifyDataManager

    override fun setFlowAttemptSecond(isAttemptSecond: Boolean) {
        isFlowAttemptSecond = isAttemptSecond
    }

    override fun isAttemptSecond(): Boolean = isFlowAttemptSecond

    /**
     * With the flag at its default of false this returns "1"; after setFlowAttemptSecond(true) it
     * returns "2".
     */
    override fun getAttemptFlag(): String = if (isAttemptSecond()) {
        "2"
    } else {
        "1"
    }

    private var code: String = ""
    override fun setCode(code: String) {
        this.code = code
    }

    /**
     * Created on first read and then fixed for this instance. JvmName renames the generated getter
     * so it does not clash with getFirebaseSessionId on the JVM.
     */
    @get:JvmName("firebaseSessionIdValue") private val firebaseSessionId: String by lazy { UUID.randomUUID().toString() }
    override fun getFirebaseSessionId(): String = firebaseSessionId

    /**
     * Taken when the instance is constructed, not when the session id is first read.
     */
    private val firebaseSessionStartTime = System.currentTimeMillis()
    override fun getFirebaseSessionStartTime(): Long = firebaseSessionStartTime

    private var firebaseSessionOutcome: RegistrationOutcomeResult = RegistrationOutcomeResult.Closed
    override fun setFirebaseSessionOutcome(outcome: RegistrationOutcomeResult) {
        firebaseSessionOutcome = outcome
    }

    override fun getFirebaseSessionOutcome(): RegistrationOutcomeResult = firebaseSessionOutcome

    override fun getModels(): DocumentData = getDataManager().models

    private val scanStateManager: DocumentCaptureState = DocumentCaptureState()
    override fun getScanStateManager(): DocumentCaptureState = scanStateManager

    /**
     * Checks read as ProcessingScreen until a result is set.
     */
    private val _checksStateFlow = MutableStateFlow<RefreshCheckState>(RefreshCheckState.ProcessingScreen)
    private val checksStateFlow = _checksStateFlow.asStateFlow()
    override fun getChecksStateFlow(): StateFlow<RefreshCheckState> = checksStateFlow

    private val _submitStateFlow = MutableStateFlow<SubmitErrorContent>(SubmitErrorContent.OtherState)

    @Suppress("unused")
    private val submitStateErrorFlow = _submitStateFlow.asStateFlow()

    override fun setChecksState(state: RefreshCheckState) {
        _checksStateFlow.update { state }
    }

    override suspend fun emitUserState(state: RefreshUserState) {
        _userData.emit(state)
    }
}

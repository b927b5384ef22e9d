/*
 * Wraps the three scan-session callbacks (a per-frame update, a final result or an error) as
 * values, each holding the matching SDK type.
 */
package au.com.belsato.crma.feature.signup.ui.capture.scan

import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult

/**
 * Being sealed, a when over it can cover all three cases without an else branch.
 */
sealed interface ScanSessionEvent {
    data class OnSessionUpdate(
        val captureFrameUpdate: Au10Update
    ) : ScanSessionEvent

    data class OnSessionResult(
        val sessionResult: FeatureSessionResult
    ) : ScanSessionEvent
    data class OnSessionError(
        val sessionError: FeatureSessionError
    ) : ScanSessionEvent
}

/*
 * Keeps per-session capture data: each setter logs its input, then stores it on one lazily created
 * DocumentData, so later readers of models see the last result set.
 */
package au.com.belsato.crma.feature.milerix.domain.manager

import app.prinovo.capture.DocumentCaptureState
import app.images.FaceLivenessOutcome
import document.DocumentData
import logging.Logger

class RefreshDataManager(
) {
    /**
     * Built on first read, then the same instance is reused.
     */
    val scanStateManager: DocumentCaptureState by lazy { DocumentCaptureState() }
    val models: DocumentData by lazy { DocumentData() }

    fun setFaceLivenessResult(pflSessionResult: FaceLivenessOutcome) {
        Logger.tag("Prinovo_tag").write("setFaceLivenessResult: $pflSessionResult")
        models.selectedItem = pflSessionResult
    }

    fun setSmartDocumentResult(sessionResult: List<Any>) {
        Logger.tag("Prinovo_tag").write("setSmartDocumentResult: $sessionResult")
        models.items = sessionResult
    }

    var sessionId: String = ""
}

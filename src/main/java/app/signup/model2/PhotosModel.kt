package app.signup.model2

import app.images.FaceLivenessOutcome
import com.prinovo.smartDocument.SmartDocumentResult

class PhotosModel : ItemSelection {
    override var pflResult: FaceLivenessOutcome? = null
    /**
     * Starts as an empty list, not null, so callers can iterate before any scan.
     */
    override var sdcScanResult: List<SmartDocumentResult> = emptyList()
}

package document

import app.images.FaceLivenessOutcome
import app.signup.model2.ItemSelection
import com.prinovo.smartDocument.SmartDocumentResult

class DocumentStore: ItemSelection {
	override var pflResult: FaceLivenessOutcome? = null
	/**
	 * Starts empty rather than null so callers can iterate without checks.
	 */
	override var sdcScanResult: List<SmartDocumentResult> = emptyList()
}

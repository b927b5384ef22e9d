package document

import app.images.FaceLivenessOutcome
import app.signup.model2.ItemSelection
import com.prinovo.smartDocument.SmartDocumentResult

class DocumentStore: ItemSelection {
	var pflResult: FaceLivenessOutcome? = null
	/**
	 * Starts empty rather than null so callers can iterate without checks.
	 */
	var sdcScanResult: List<SmartDocumentResult> = emptyList()

	// ItemSelection: the selected item is the liveness outcome, the items are the ID scans.
	override fun getSelectedItem(): FaceLivenessOutcome? = pflResult
	override fun setSelectedItem(item: FaceLivenessOutcome?) {
		pflResult = item
	}
	override fun getItems(): List<SmartDocumentResult> = sdcScanResult
	@Suppress("UNCHECKED_CAST")
	override fun setItems(items: List<*>?) {
		sdcScanResult = (items ?: emptyList<SmartDocumentResult>()) as List<SmartDocumentResult>
	}
}

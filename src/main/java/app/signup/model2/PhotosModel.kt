package app.signup.model2

import app.images.FaceLivenessOutcome
import com.prinovo.smartDocument.SmartDocumentResult

class PhotosModel : ItemSelection {
    var pflResult: FaceLivenessOutcome? = null
    /**
     * Starts as an empty list, not null, so callers can iterate before any scan.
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

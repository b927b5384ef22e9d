/*
 * Presents several signup interfaces over four private backing stores. Most properties are
 * delegated to property references, so every read and write goes straight to the store that owns
 * the value. The PersonNames accessors alias first, last and birthOfDate. The ItemSelection
 * methods expose the DocumentStore liveness outcome as the selected item and its scan list as the
 * items.
 */
package document

import app.images.FaceLivenessOutcome
import app.signup.model.AddressRecord
import app.signup.model.NameMemberModel
import app.signup.model2.ContactAddresses
import app.signup.model2.IdDocument
import person.PersonNames
import signup.IdentityDocument
import app.signup.model2.IdDocumentData
import app.signup.model2.ItemSelection
import app.signup.model2.KleberInfo
import com.prinovo.smartDocument.SmartDocumentResult

class DocumentData: ItemSelection, IdentityDocument, PersonNames, AddressRecord {
	private val documentStore = DocumentStore()
	private val idDocumentData = IdDocumentData()
	private val nameMemberModel = NameMemberModel()
	private val contactAddresses = ContactAddresses()

    var pflResult: FaceLivenessOutcome? by documentStore::pflResult
    override var checkId: String? by idDocumentData::checkId
    override var first: String? by nameMemberModel::first
    override var last: String? by nameMemberModel::last
    var sdcScanResult: List<SmartDocumentResult> by documentStore::sdcScanResult
    override var issuedCountryCode: String? by idDocumentData::issuedCountryCode

    override var number: String? by idDocumentData::number
    override var status: String? by idDocumentData::status
    override var type: String? by idDocumentData::type
    override var issuedState: String? by idDocumentData::issuedState

    override var birthOfDate: String? by nameMemberModel::birthOfDate
    override var expiry: String? by idDocumentData::expiry

    /**
     * Fetched from contactAddresses on every read; nothing is cached here.
     */
    val addressHome: KleberInfo get() = contactAddresses.getAddressHome()

    // PersonNames: first name, last name, date of birth.
    override var firstName: String?
        get() = first
        set(value) { first = value }
    override var lastName: String?
        get() = last
        set(value) { last = value }
    override var dateOfBirth: String?
        get() = birthOfDate
        set(value) { birthOfDate = value }

    // ItemSelection: the selected item is the liveness outcome, the items are the ID scans.
    override fun getSelectedItem(): FaceLivenessOutcome? = pflResult
    override fun setSelectedItem(item: FaceLivenessOutcome?) {
        pflResult = item
    }
    /**
     * Returns the store's list itself, widened to List<Any?>.
     */
    override fun getItems(): List<Any?> = sdcScanResult
    override fun setItems(items: List<*>?) {
        // Delegating keeps DocumentStore's handling: a null argument becomes an empty list, and
        // elements are cast to SmartDocumentResult without a check.
        documentStore.setItems(items)
    }
}

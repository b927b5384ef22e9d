package document

import app.images.FaceLivenessOutcome
import app.signup.model.AddressRecord
import app.signup.model.NameMemberModel
import app.signup.model2.ContactAddresses
import app.signup.model2.IdDocument
import app.signup.model2.IdDocumentData
import app.signup.model2.ItemSelection
import app.signup.model2.KleberInfo
import com.prinovo.smartDocument.SmartDocumentResult

/**
 * Each property delegates to one of four private holders, so reads and writes go straight through
 * to them.
 */
class DocumentData: ItemSelection, IdDocument, AddressRecord {
	private val documentStore = DocumentStore()
	private val idDocumentData = IdDocumentData()
	private val nameMemberModel = NameMemberModel()
	private val contactAddresses = ContactAddresses()

    /**
     * Setting any delegated property changes the holder's field; the holder's field holds the real
     * state.
     */
    override var pflResult: FaceLivenessOutcome? by documentStore::pflResult
    override var checkId: String? by idDocumentData::checkId
    override var first: String? by nameMemberModel::first
    override var last: String? by nameMemberModel::last
    /**
     * Defaults to the holder's empty list, never null.
     */
    override var sdcScanResult: List<SmartDocumentResult> by documentStore::sdcScanResult
    override var issuedCountryCode: String? by idDocumentData::issuedCountryCode

    override var number: String? by idDocumentData::number
    override var status: String? by idDocumentData::status
    override var type: String? by idDocumentData::type
    override var issuedState: String? by idDocumentData::issuedState

    override var birthOfDate: String? by nameMemberModel::birthOfDate
    override var expiry: String? by idDocumentData::expiry

    /**
     * Val delegation exposes only the getter; addresses cannot be set here.
     */
    val addressHome: KleberInfo? by contactAddresses::addressHome
}

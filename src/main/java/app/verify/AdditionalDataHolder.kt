/*
 * Takes an identity-check response and copies its identification fields onto the ID document, its
 * name and date of birth onto the contact record, and its address onto the residential record,
 * keeping the response's additional data for later. bindModel is the only method that writes.
 * additionalDataModel rebuilds a DuplicateCheckBody from whatever bindModel last stored. Reading
 * it before any bind, or after binding a null response, gives all-null fields plus one
 * identification entry whose fields are null.
 */
package app.verify

import app.signup.model2.DuplicateCheckBody
import app.signup.model2.IdDocument
import app.signup.model2.IdVerificationResponse
import app.signup.model2.IdVerificationResponse.CheckAdditionalData
import app.signup.model2.KleberInfo
import app.signup.model.AddressRecord

class AdditionalDataHolder(
    private val idVerifyModel: IdDocument,
    private val nameMember: AddressRecord, private val residential: KleberInfo
) : AdditionalDataSink {
    /**
     * Null until the first bindModel call; each later call replaces it rather than merging.
     */
    private var additionalData: CheckAdditionalData? = null
    /**
     * A null patronDetail sets all three fields to null instead of keeping earlier values.
     */
    private fun applyName(patronDetail: CheckAdditionalData.PatronDetail?) {
        nameMember.firstName = patronDetail?.firstName
        nameMember.lastName = patronDetail?.lastName
        nameMember.dateOfBirth = patronDetail?.dateOfBirth
    }

    private fun applyResidential(address: CheckAdditionalData.Address?) {
        // With no address, the residential record and its verified flag are left as they were.
        if (address == null) return
        // Verified only when all five parts are non-null and non-blank; e.g. a blank postCode with
        // the other four filled gives false.
        this.residential.setVerified(address.line1?.isNotBlank() == true && address.suburb?.isNotBlank() == true
                && address.state?.isNotBlank() == true && address.countryCode?.isNotBlank() == true
                && address.postCode?.isNotBlank() == true)
        // Address fields are copied only once the record's lookup is done; otherwise only the
        // verified flag changes.
        if (residential.isLookupDone) {
            this.residential.postcode = address.line1
            this.residential.country = address.suburb
            this.residential.addressLine = address.state
            this.residential.suburb = address.countryCode
            this.residential.kleberReference = address.postCode
        }
    }

    /**
     * Every field is read null-safely, so null data gives null fields. identifications always
     * holds exactly one entry, even without identification data.
     */
    private fun buildAdditionalData(data: CheckAdditionalData?): DuplicateCheckBody {
        return DuplicateCheckBody(
            firstName = data?.patronDetail?.firstName,
            lastName = data?.patronDetail?.lastName,
            dateOfBirth = data?.patronDetail?.dateOfBirth,
            addressLine1 = data?.address?.line1,
            suburb = data?.address?.suburb,
            country = data?.address?.countryCode,
            identifications = listOf(
                DuplicateCheckBody.Identification(
                    type = data?.identification?.type,
                    number = data?.identification?.number,
                    country = data?.identification?.issuedCountryCode,
                    state = data?.identification?.issuedState
                )
            )
        )

    }

    /**
     * Every ID document field is overwritten, so a null response sets them all to null and clears
     * the name, while the residential record is left untouched.
     */
    override fun bindModel(response: IdVerificationResponse?) {
        additionalData = response?.checkAdditionalData
        idVerifyModel.checkId = response?.checkId
        idVerifyModel.status = response?.statusUrl
        idVerifyModel.expiry = response?.checkAdditionalData?.identification?.expiry
        idVerifyModel.type = response?.checkAdditionalData?.identification?.type
        idVerifyModel.number = response?.checkAdditionalData?.identification?.number
        idVerifyModel.issuedCountryCode = response?.checkAdditionalData?.identification?.issuedCountryCode
        idVerifyModel.issuedState = response?.checkAdditionalData?.identification?.issuedState

        applyName(response?.checkAdditionalData?.patronDetail)
        applyResidential(response?.checkAdditionalData?.address)
    }


    /**
     * Rebuilt on each read, so it reflects the most recent bindModel call.
     */
    val additionalDataModel: DuplicateCheckBody
        get() = buildAdditionalData(additionalData)
}

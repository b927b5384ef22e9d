/*
 * Converts a DocumentData, which VerificationModelUpdater fills from the verification response,
 * into a PatronProfile request. createProfileRequest reads the home address, names, document
 * fields and date of birth from that one object. Each section is handed to a private builder, and
 * the UPN argument is the only value not taken from the document.
 */
package verification

import app.images.PatronProfile
import signup.IdentityDocument
import app.signup.model2.KleberInfo
import document.DocumentData
import person.PersonNames

class UserProfileMapper(private val userModel: DocumentData) {

    /**
     * Only the residential address is filled in.
     */
    private fun buildAddresses(kleber: KleberInfo): PatronProfile.Addresses {
        return PatronProfile.Addresses(
            residential = buildAddressDetail(kleber)
        )
    }

    private fun buildAddressDetail(kleber: KleberInfo): PatronProfile.AddressDetail {
        return PatronProfile.AddressDetail(
            // KleberInfo's accessor names are shuffled (see ContactAddresses.Address): this is the
            // same reading SignUpRequestMapper.mapAddress does.
            countryCode = kleber.kleberReference,
            line1 = kleber.addressLine,
            line2 = kleber.country,
            suburb = kleber.suburb,
            state = kleber.state,
            postcode = kleber.searchId,
            validationStatus = kleber.validationStatus.name,
        )
    }

    /**
     * The result always holds exactly one identification. Its validation result pairs the document
     * status with the verification checkId as the receipt.
     */
    private fun buildDocumentList(documentData: IdentityDocument): List<PatronProfile.Identification> {
        return listOf(
            PatronProfile.Identification(
                type = documentData.type,
                number = documentData.number,
                expiryDate = documentData.expiry,
                issuedState = documentData.issuedState,
                issuedCountry = documentData.issuedCountryCode,
                validationResult = PatronProfile.ValidationResult(
                    status = documentData.status,
                    receipt = documentData.checkId,
                ),
            ),
        )
    }

    /**
     * Every other name part is null.
     */
    private fun buildName(documentData: PersonNames): PatronProfile.Name {
        return PatronProfile.Name(
            // The first and last names read from the ID.
            singleName = null,
            title = null,
            first = documentData.firstName,
            last = documentData.lastName,
            middle = null,
            suffix = null,
        )
    }

    private fun buildGeneralInformation(dateOfBirth: String?): PatronProfile.GeneralInformation {
        // The date of birth read from the ID (PersonNames.dateOfBirth).
        return PatronProfile.GeneralInformation(
            dateOfBirth = dateOfBirth,
        )
    }

    /**
     * The same userModel is passed as PersonNames and as IdentityDocument, so DocumentData must
     * implement both.
     */
    fun createProfileRequest(userUpn: String): PatronProfile {
        val addresses = buildAddresses(
            userModel.addressHome,
        )

        val name = buildName(
            userModel,
        )

        val documents = buildDocumentList(
            userModel,
        )

        val generalInformation = buildGeneralInformation(
            userModel.dateOfBirth,
        )

        return PatronProfile(
            unifiedPatronNumber = userUpn,
            address = addresses,
            name = name,
            identifications = documents,
            patronGeneralInformation = generalInformation,
        )
    }

}

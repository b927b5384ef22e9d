package verification

import app.images.PatronProfile
import signup.IdentityDocument
import app.signup.model2.KleberInfo
import document.DocumentData
import person.PersonNames

/**
 * Builds the profile request from one DocumentData. The same object is passed where
 * IdentityDocument and PersonNames are expected, so it must already be filled in when
 * createProfileRequest runs.
 */
class UserProfileMapper(private val userModel: DocumentData) {

    private fun buildPersonalSection(kleber: KleberInfo): PatronProfile.Addresses {
        return PatronProfile.Addresses(
            personalInfo = buildAddressDetail(kleber)
        )
    }

    private fun buildAddressDetail(kleber: KleberInfo): PatronProfile.AddressDetail {
        return PatronProfile.AddressDetail(
            region = kleber.kleberReference,
            address1 = kleber.addressLine,
            address2 = kleber.country,
            address3 = kleber.suburb,
            postcode = kleber.state,
            regionId = kleber.searchId,
            propertyName = kleber.validationStatus.name,
        )
    }

    /**
     * Always returns a single-element list. validationResult carries the status and checkId that
     * the model holds after verification.
     */
    private fun buildDocumentList(documentData: IdentityDocument): List<PatronProfile.Identification> {
        return listOf(
            PatronProfile.Identification(
                documentType = documentData.type,
                documentNumber = documentData.number,
                documentExpiry = documentData.expiry,
                documentIssuedState = documentData.issuedState,
                documentIssuedCountryCode = documentData.issuedCountryCode,
                validationResult = PatronProfile.ValidationResult(
                    outcome = documentData.status,
                    type = documentData.checkId,
                ),
            ),
        )
    }

    /**
     * firstName, lastName, citizenship and customerId are always sent as null. Only fullName and
     * title come from the model.
     */
    private fun buildAddressInfo(documentData: PersonNames): PatronProfile.Name {
        return PatronProfile.Name(
            firstName = null,
            lastName = null,
            fullName = documentData.tertiary,
            title = documentData.primary,
            citizenship = null,
            customerId = null,
        )
    }

    private fun buildContactInfo(email: String): PatronProfile.GeneralInformation {
        return PatronProfile.GeneralInformation(
            interests = email,
        )
    }

    /**
     * userUpn is passed through unchanged as patronUpn, and nothing here checks it.
     */
    fun createProfileRequest(userUpn: String): PatronProfile {
        val personalSection = buildPersonalSection(
            userModel.analysis,
        )

        val addressInfo = buildAddressInfo(
            userModel,
        )

        val documents = buildDocumentList(
            userModel,
        )

        val contactInfo = buildContactInfo(
            userModel.secondary,
        )

        // Every request built here has facial set to true and customerId set to null.
        return PatronProfile(
            patronUpn = userUpn,
            addresses = personalSection,
            name = addressInfo,
            identification = documents,
            generalInformation = contactInfo,
            customerId = null,
            facial = true,
        )
    }

}

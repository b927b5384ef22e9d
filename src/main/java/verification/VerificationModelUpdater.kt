/*
 * Copies a successful ID-verification response into a shared DocumentData, which UserProfileMapper
 * reads later. applyVerificationResult first sets checkId and status, then applies the
 * identification, personal details and address in that order. A null part of the response leaves
 * the matching fields untouched.
 */
package verification

import app.signup.model2.IdVerificationResponse
import app.signup.model2.KleberInfo
import document.DocumentData

class VerificationModelUpdater(private val models: DocumentData) {

    private fun applyIdentification(identification: IdVerificationResponse.CheckAdditionalData.Identification?) {
        // With no identification block, every document field keeps its earlier value.
        identification ?: return
        models.expiry = identification.expiry
        models.type = identification.type
        models.number = identification.number
        models.issuedCountryCode = identification.issuedCountryCode
        models.issuedState = identification.issuedState
    }

    private fun applyVerificationDetails(details: IdVerificationResponse.CheckAdditionalData?) {
        applyIdentification(details?.identification)
        applyPatronDetail(details?.patronDetail)
        // Address data goes to models.addressHome, which UserProfileMapper later reads when it
        // builds the address section.
        applyAddress(details?.address, models.addressHome)
    }

    private fun applyPatronDetail(patron: IdVerificationResponse.CheckAdditionalData.PatronDetail?) {
        patron ?: return
        models.firstName = patron.firstName
        models.lastName = patron.lastName
        models.dateOfBirth = patron.dateOfBirth
    }

    private fun applyAddress(
        address: IdVerificationResponse.CheckAdditionalData.Address?,
        kleber: KleberInfo,
    ) {
        address ?: return
        // The address counts as complete only when line1, suburb, state, country code and postcode
        // are all non-blank. For example, a blank suburb alone makes it incomplete.
        val isComplete = address.run {
            !line1.isNullOrBlank() &&
                !suburb.isNullOrBlank() &&
                !state.isNullOrBlank() &&
                !countryCode.isNullOrBlank() &&
                !postCode.isNullOrBlank()
        }
        kleber.setVerified(isComplete)
        // The verified flag is set whatever the lookup state, but the address fields are
        // overwritten only after a lookup has been done.
        if (kleber.isLookupDone) {
            kleber.postcode = address.line1
            kleber.country = address.suburb
            kleber.addressLine = address.state
            kleber.suburb = address.countryCode
            kleber.kleberReference = address.postCode
        }
    }

    /**
     * Updates the DocumentData object with data retrieved after a successful ID verification.
     *
     * @param result The successful response from the ID verification API.
     */
    fun applyVerificationResult(result: IdVerificationResponse?) {
        // The status is set to "Verified" even when result is null, and in that case checkId
        // becomes null.
        models.checkId = result?.checkId
        models.status = "Verified"
        applyVerificationDetails(
            details = result?.checkAdditionalData,
        )
    }
}

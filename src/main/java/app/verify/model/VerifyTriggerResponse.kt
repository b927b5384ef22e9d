package app.verify.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are private and only the session id has a getter, so nothing else here is readable
 * outside this class.
 */
data class VerifyTriggerResponse(
    @c_2("StatusUrl") private val statusUrl: String? = null,
    @c_2("UpdatedDate") private val updatedDate: String? = null,
    @c_2("SessionId") private val sessionId: String? = null,
    @c_2("CheckId") private val checkId: String? = null,
    @c_2("ChannelId") private val channelId: String? = null,
    @c_2("JourneyId") private val journeyId: String? = null,
    @c_2("CreatedDate") private val createdDate: String? = null,
    @c_2("CheckAdditionalData") private val checkAdditionalData: CheckAdditionalData? = null,
    @c_2("Checks") private val checks: List<Any> = emptyList()
) {
    /**
     * Nullable, so callers must handle a response without a session id.
     */
    fun getSessionId(): String? = sessionId

    /**
     * patronDetail has no default, so it must be supplied whenever this is built, unlike address
     * and identification.
     */
    data class CheckAdditionalData(
        @c_2("Address") private var address: Address? = null,
        @c_2("Identification") private var identification: Identification? = null,
        @c_2("PatronDetail") private var patronDetail: PatronDetail
    ) {
        data class Address(
            @c_2("CountryCode") private val countryCode: String? = null,
            @c_2("ValidationStatus") private val validationStatus: String? = null
        )
        data class Identification(
            @c_2("Type") private val type: String? = null,
            @c_2("Number") private val number: String? = null,
            @c_2("Expiry") private val expiry: String? = null,
            @c_2("IssuedCountryCode") private val issuedCountryCode: String? = null
        )
        data class PatronDetail(
            @c_2("FirstName") private val firstName: String? = null,
            @c_2("LastName") private val lastName: String? = null,
            @c_2("DateOfBirth") private val dateOfBirth: String? = null
        )
    }
}

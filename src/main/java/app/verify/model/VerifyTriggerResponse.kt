/*
 * Gson target for the identity-verification trigger response. Every field is private, so apart
 * from the data-class toString and equals, only the session id getter exposes parsed values.
 */
package app.verify.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses: missing keys
 * keep their defaults, such as an empty checks list, and checks elements arrive untyped as maps,
 * lists, strings, doubles or booleans.
 */
data class VerifyTriggerResponse(
    @SerializedName("StatusUrl") private val statusUrl: String? = null,
    @SerializedName("UpdatedDate") private val updatedDate: String? = null,
    @SerializedName("SessionId") private val sessionId: String? = null,
    @SerializedName("CheckId") private val checkId: String? = null,
    @SerializedName("ChannelId") private val channelId: String? = null,
    @SerializedName("JourneyId") private val journeyId: String? = null,
    @SerializedName("CreatedDate") private val createdDate: String? = null,
    @SerializedName("CheckAdditionalData") private val checkAdditionalData: CheckAdditionalData? = null,
    @SerializedName("Checks") private val checks: List<Any> = emptyList()
) {
    /**
     * Null when the response had no SessionId key.
     */
    fun getSessionId(): String? = sessionId

    /**
     * With no default for patronDetail there is no no-arg constructor, so Gson allocates this
     * without running it, and a missing PatronDetail key leaves that non-null field null.
     */
    data class CheckAdditionalData(
        @SerializedName("Address") private var address: Address? = null,
        @SerializedName("Identification") private var identification: Identification? = null,
        @SerializedName("PatronDetail") private var patronDetail: PatronDetail
    ) {
        data class Address(
            @SerializedName("CountryCode") private val countryCode: String? = null,
            @SerializedName("ValidationStatus") private val validationStatus: String? = null
        )
        data class Identification(
            @SerializedName("Type") private val type: String? = null,
            @SerializedName("Number") private val number: String? = null,
            @SerializedName("Expiry") private val expiry: String? = null,
            @SerializedName("IssuedCountryCode") private val issuedCountryCode: String? = null
        )
        data class PatronDetail(
            @SerializedName("FirstName") private val firstName: String? = null,
            @SerializedName("LastName") private val lastName: String? = null,
            @SerializedName("DateOfBirth") private val dateOfBirth: String? = null
        )
    }
}

/*
 * Describes the JSON body of an identity verification result as Gson maps it. Each SerializedName
 * gives the exact JSON key, and every field is declared nullable to match Gson, which leaves a
 * field with no key in the JSON at null. The top level holds a list of checks and one block of
 * extra data. That block nests address, identification and patron details. The companion's sample
 * builds a filled instance in code, with no parsing.
 */
package app.signup.model2

import com.google.gson.annotations.SerializedName

/**
 * Private fields are filled by Gson through reflection and still take part in toString, equals and
 * hashCode, but other code cannot read them.
 */
data class IdVerificationResponse(
    @SerializedName("Checks")
    val checks: List<IdCheck>?,
    @SerializedName("CheckAdditionalData")
    val checkAdditionalData: CheckAdditionalData?,
    @SerializedName("StatusUrl")
    val statusUrl: String?,
    @SerializedName("UpdatedDate")
    private val updatedDate: String?,
    @SerializedName("SessionId")
    private val sessionId: String?,
    @SerializedName("CheckId")
    val checkId: String?,
    @SerializedName("ChannelId")
    private val channelId: String?,
    @SerializedName("JourneyId")
    private val journeyId: String?,
    @SerializedName("CreatedDate")
    private val createdDate: String?,
) {
    /**
     * Spells out every field, the private ones included, so printing this object shows the
     * session, channel and journey ids and both dates.
     */
    override fun toString(): String {
        return "ApiIdVerificationResponse(checks=$checks, checkAdditionalData=$checkAdditionalData, statusUrl=$statusUrl, updatedDate=$updatedDate, sessionId=$sessionId, checkId=$checkId, channelId=$channelId, journeyId=$journeyId, createdDate=$createdDate)"
    }

    /**
     * One entry of the checks list. Only its name and status are readable outside the class. Every
     * parameter defaults to null, so Kotlin also generates a no-argument constructor for the JVM,
     * and Gson uses it.
     */
    data class IdCheck(
        @SerializedName("CheckName")
        val checkName: String? = null,
        @SerializedName("Status")
        val status: String? = null,
        @SerializedName("InitiatedDate")
        private val initiatedDate: String? = null,
        @SerializedName("IsPepFlagged")
        private val isPepFlagged: Boolean? = null,
        @SerializedName("IsSanctionsFlagged")
        private val isSanctionsFlagged: Boolean? = null,
    ) {
        override fun toString(): String {
            return "Check(checkName=$checkName, status=$status, initiatedDate=$initiatedDate, isPepFlagged=$isPepFlagged, isSanctionsFlagged=$isSanctionsFlagged)"
        }
    }

    /**
     * Groups the three detail blocks, and any of them may be null on its own.
     */
    data class CheckAdditionalData(
        @SerializedName("Address")
        val address: Address?,
        @SerializedName("Identification")
        val identification: Identification?,
        @SerializedName("PatronDetail")
        val patronDetail: PatronDetail?,
    ) {
        /**
         * Uses the same all-defaults pattern as IdCheck, so Gson can build it through the
         * no-argument constructor.
         */
        data class Address(
            @SerializedName("CountryCode")
            val countryCode: String? = null,
            @SerializedName("Line1")
            val line1: String? = null,
            @SerializedName("PostCode")
            val postCode: String? = null,
            @SerializedName("State")
            val state: String? = null,
            @SerializedName("Suburb")
            val suburb: String? = null,
            @SerializedName("ValidationStatus")
            private val validationStatus: String? = null,
        ) {
            /**
             * Includes the private validationStatus.
             */
            override fun toString(): String {
                return "Address(countryCode=$countryCode, line1=$line1, postCode=$postCode, state=$state, suburb=$suburb, validationStatus=$validationStatus)"
            }
        }

        /**
         * Unlike Address, these parameters have no defaults, so there is no no-argument
         * constructor for Gson to call.
         */
        data class Identification(
            @SerializedName("Type")
            val type: String?,
            @SerializedName("Number")
            val number: String?,
            @SerializedName("Expiry")
            val expiry: String?,
            @SerializedName("IssuedCountryCode")
            val issuedCountryCode: String?,
            @SerializedName("IssuedState")
            val issuedState: String?,
        ) {
            override fun toString(): String {
                // Prints the document number and expiry in full.
                return "Identification(type=$type, number=$number, expiry=$expiry, issuedCountryCode=$issuedCountryCode, issuedState=$issuedState)"
            }
        }

        /**
         * Keeps the names and date of birth as the raw strings received, with no parsing.
         */
        data class PatronDetail(
            @SerializedName("FirstName")
            val firstName: String?,
            @SerializedName("LastName")
            val lastName: String?,
            @SerializedName("DateOfBirth")
            val dateOfBirth: String?,
        ) {
            override fun toString(): String {
                return "PatronDetail(firstName=$firstName, lastName=$lastName, dateOfBirth=$dateOfBirth)"
            }
        }

        override fun toString(): String {
            return "CheckAdditionalData(address=$address, identification=$identification, patronDetail=$patronDetail)"
        }
    }

    companion object{
        /**
         * Builds a fixed example with an empty checks list and blank strings for the status URL,
         * update date, check id, channel id and journey id. Only the detail blocks, session id and
         * creation time carry values.
         */
        fun sample(): IdVerificationResponse {
            return IdVerificationResponse(
                checks = emptyList(),
                checkAdditionalData = CheckAdditionalData(
                    address = CheckAdditionalData.Address(
                        countryCode = "AUS",
                        line1 = "1 line borg",
                        postCode = "34521",
                        state = "WA",
                        suburb = "Oreo",
                        validationStatus = null
                    ),
                    identification = CheckAdditionalData.Identification(
                        type = "PASSPORT",
                        number = "XXXXXX",
                        expiry = "2027-11-02",
                        issuedCountryCode = "AUS",
                        issuedState = "WA"
                    ),
                    patronDetail = CheckAdditionalData.PatronDetail(
                        firstName = "BarSik",
                        lastName = "Very",
                        dateOfBirth = "1966-12-11"
                    )
                ),
                statusUrl = "",
                updatedDate = "",
                sessionId = "52bd20b4-3b4e-4a1b-8b24-68791eb00738",
                checkId = "",
                channelId = "",
                journeyId = "",
                createdDate = "2024-02-16T12:53:18.248Z"
            )
        }
    }
}

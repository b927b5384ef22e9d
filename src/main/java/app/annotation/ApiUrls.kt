/*
 * Builds the request URLs for the member gateway, the content service and an address lookup
 * service, reading whichever environment AppEnvironment.current() reports at the moment of each
 * call. Each builder lives in the companion object. It reads a base value, then appends a fixed
 * versioned path and any ids or query values, inserted as given with no encoding. The region near
 * the end adds alias properties and functions that forward to those builders, so several names can
 * yield the same URL. Nothing is cached, so switching the current environment changes the next URL
 * returned.
 */
package app.annotation

import au.com.belsato.crma.data.api.models.PropertyEnvironment
import app.rewards.copy.ContentFallback
import environment.AppEnvironment

/**
 * Urls of the member api and of the content api.
 */
abstract class ApiUrls {

    /**
     * All builders are members of this companion, so callers reach them through the class name and
     * no instance of the abstract class is needed.
     */
    companion object {
        /**
         * These bases are getters, not stored values, so every URL rereads
         * AppEnvironment.current() and follows an environment switch on its next call.
         */
        private val contentBaseUrl: String get() = AppEnvironment.current().contentBaseUrl()

        /**
         * Gateway paths are joined with a leading slash, while the two content bases are joined
         * directly, so the content values must end in their own slash: a base ending in "/" plus
         * "api/content/tiers" gives one clean path.
         */
        private val baseUrl: String get() = AppEnvironment.current().gatewayBaseUrl()

        /**
         * Read only by getCarparkStatusUrl, which takes its property value from here rather than
         * from a caller argument.
         */
        private val location: PropertyEnvironment.Location get() = AppEnvironment.current().property.location

        /**
         * Content strings, tiers, privileges, point categories, rewards, release versions and
         * privilege categories use this public base; general, search categories, structured
         * content and taxonomy use contentBaseUrl.
         */
        private val publicContentBaseUrl: String get() = AppEnvironment.current().publicContentBaseUrl()

        fun getGeneralContentUrl() = "${contentBaseUrl}api/content/general"

        fun getContentStringsUrl() = "${publicContentBaseUrl}api/content/contentstrings"

        fun getSearchCategoriesUrl() = "${contentBaseUrl}api/content/searchcategories"

        fun getTiersUrl() = "${publicContentBaseUrl}api/content/tiers"

        fun getPrivilegesUrl() = "${publicContentBaseUrl}api/content/privileges"

        fun getPointCategoriesUrl() = "${publicContentBaseUrl}api/content/pointcategories"

        fun getRewardsUrl() = "${publicContentBaseUrl}api/content/rewards"

        fun getStructuredContentUrl() = "${contentBaseUrl}api/content/structuredcontent"

        /**
         * Unlike the other builders, this host comes from neither the gateway nor the content
         * bases but from AppEnvironment.current().hostOr, which is handed a literal host.
         */
        fun getKleberQueryStringUrl() =
            "${AppEnvironment.current().hostOr("https://kleber-devuat.datatoolscloud.net.au")}/KleberWebService/DtKleberService.svc/ProcessQueryStringRequest"

        /**
         * Whatever ContentFallback.equals returns is spliced straight after the session id with no
         * separator added here, so a non-empty result must begin with its own "&".
         */
        fun getCreateProfileUrl(sessionId: String) =
            "$baseUrl/member-registration/v1/create-profile?sessionId=$sessionId${ContentFallback.equals("", "&dataType=3", "")}"

        fun getDuplicateCheckUrl(sessionId: String) =
            "$baseUrl/member-registration/v1/duplicate-check?sessionId=$sessionId"

        /**
         * Here the session id is a path segment, while the other registration builders pass it as
         * a sessionId query value.
         */
        fun getNotificationUrl(sessionId: String, notTypId: Int, property: String) =
            "$baseUrl/member-registration/v1/notification/${sessionId}?typeId=${notTypId}&property=${property}"

        fun getUpdateProfileImagesUrl(sessionId: String) =
            "$baseUrl/member-registration/v1/update-profile-images?sessionId=$sessionId"

        fun getKleberRequestKeyUrl() = "$baseUrl/v1/kleber-request-key"

        /**
         * The guest flag only picks the API version: member 123 gives "/profiles/v3/details/123"
         * when true and "/profiles/v1/details/123" when false.
         */
        fun getProfileDetailsUrl(memberId: String, allowGuestLogin: Boolean) =
            "$baseUrl/profiles/${if (allowGuestLogin) "v3" else "v1"}/details/$memberId"

        fun getEncryptionKeyUrl() = "$baseUrl/member-authentication/v1/encryption-key"

        fun getCountriesUrl() = "$baseUrl/masterData/v1/countries"

        fun getOccupationUrl() = "$baseUrl/masterData/v1/occupation"

        fun getIdReverificationUrl(unifiedPatronNumber: String) =
            "$baseUrl/member-details/v2/id-reverification/$unifiedPatronNumber"

        // Login url with the allow guest flag left at false
        fun getLoginUrl(memberId: String) = getLoginWithGuestUrl(memberId)

        // Login url with allow guest flag
        fun getLoginWithGuestUrl(unifiedPatronNumber: String, allowGuestLogin: Boolean = false) =
            "$baseUrl/member-authentication/v4/login/${unifiedPatronNumber}?" +
                    "loginpolicy=1&allowGuestLogin=$allowGuestLogin"

        /**
         * With the default the query ends "allowGuestLogin=false"; getMemberAccountUrl and
         * errorMessage below call it without the flag and so get that value.
         */
        fun getMemberUpdatesUrl(unifiedPatronNumber: String, allowGuestLogin: Boolean = false): String =
            "${baseUrl}/member-details/v4/updates/${unifiedPatronNumber}?allowGuestLogin=$allowGuestLogin"

        fun getPrivilegeAvailabilityUrl(unifiedPatronNumber: String) =
            "$baseUrl/member-privileges/v1/current-availability/$unifiedPatronNumber"

        fun getRewardAvailabilityUrl(unifiedPatronNumber: String) =
            "$baseUrl/member-rewards/v3/current-availability/$unifiedPatronNumber"

        fun getPasswordUpdateUrl(id: String) =
            "$baseUrl/passwords/v1/update/$id"

        fun getPasswordResetUrl(id: String) = "$baseUrl/passwords/v1/reset/$id"

        /**
         * Shares its path with getPasswordResetUrl and only adds the property query.
         */
        fun getPasswordResetWithPropertyUrl(id: String, property: String) =
            "$baseUrl/passwords/v1/reset/${id}?" +
                "property=${property}"

        fun getPinUpdateUrl(memberId: String) =
            "$baseUrl/pin/v1/update/${memberId}"

        fun getPinEligibilityUrl(id: String) = "$baseUrl/pin/v1/eligibility/$id"

        /**
         * The parameter list holds exactly one entry, so joinToString with the "?" prefix turns id
         * 77 and property "X" into ".../pin/v1/eligibility/77?property=X".
         */
        fun getEligibilityWithPropertyUrl(id: String, property: String): String {
            val params = listOfNotNull(
                "property=$property"
            )
            return "${baseUrl}/pin/v1/eligibility/${id}" +
                params.joinToString("&", "?")
        }

        fun getPinOtpGenerateUrl(memberId: String) =
            "$baseUrl/pin/v1/otp/generate/${memberId}"

        fun getPinOtpValidateUrl(memberId: String) =
            "$baseUrl/pin/v1/otp/validate/${memberId}"

        fun getPointsStatusCreditsUrl(unifiedPatronNumber: String) =
            "$baseUrl/member-points-status-credits/v2/${unifiedPatronNumber}"

        // Token refresh endpoint
        fun getTokenRefreshUrl() = "$baseUrl/token/v2/refresh"

        fun getReleaseVersionsUrl() = "${publicContentBaseUrl}api/content/releaseversions"

        fun getTaxonomyUrl() = "${contentBaseUrl}api/content/taxonomy"

        fun getPrivilegeCategoriesUrl() = "${publicContentBaseUrl}api/content/privilegecategories"

        fun getCashlessAccountListUrl(unifiedPatronNumber: String) =
            "$baseUrl/cashless/v1/account-list/${unifiedPatronNumber}"

        /**
         * Queries are joined with "&" after a "?": ["a=1", "b=2"] gives
         * ".../member-pas-list/M?a=1&b=2", and an empty list still leaves a bare trailing "?".
         */
        fun getMemberPasListUrl(memberId: String, queries: List<String>) =
            "$baseUrl/member-details/v1/member-pas-list/${memberId}${queries.joinToString(separator = "&", prefix = "?")}"

        fun getMemberPasUrl(memberId: String, statementId: String, property: String) =
            "$baseUrl/member-details/v1/member-pas-url/${memberId}/$statementId?property=$property"

        fun getMemberPasCollectedStatusUrl(
            memberId: String,
            statementId: String,
            periodName: String
        ) =
            "$baseUrl/member-details/v1/member-pas-collected-status/${memberId}/$statementId?periodname=$periodName"

        fun getPrinovoTokenUrl(): String = "$baseUrl/prinovo/v1/token"

        fun getIdentityVerificationTriggerUrl(): String = "$baseUrl/identity-verification/v1/trigger"

        fun getRetryTriggerUrl(session: String): String = "$baseUrl/identity-verification/v1/retry-trigger?sessionId=$session"

        fun getRefreshResultUrl(session: String): String = "$baseUrl/identity-verification/v1/refresh-result?sessionId=$session"

        /**
         * The property query is the full name of the current environment's location.
         */
        fun getCarparkStatusUrl(unifiedPatronNumber: String): String = "$baseUrl/carpark/v1/status/$unifiedPatronNumber?property=${location.getFullName()}"

        //region Names the callers use

        val generalDetailUrl get() = getGeneralContentUrl()
        /**
         * JvmName is needed because the default JVM getter of, say, contentStringsUrl would be
         * getContentStringsUrl(), clashing with the function above; properties whose getters match
         * no function, like generalDetailUrl, go without it.
         */
        @get:JvmName("contentStringsUrlValue") val contentStringsUrl get() = getContentStringsUrl()
        @get:JvmName("searchCategoriesUrlValue") val searchCategoriesUrl get() = getSearchCategoriesUrl()
        @get:JvmName("tiersUrlValue") val tiersUrl get() = getTiersUrl()
        @get:JvmName("privilegesUrlValue") val privilegesUrl get() = getPrivilegesUrl()
        @get:JvmName("pointCategoriesUrlValue") val pointCategoriesUrl get() = getPointCategoriesUrl()
        val yourRewardUrl get() = getRewardsUrl()
        @get:JvmName("structuredContentUrlValue") val structuredContentUrl get() = getStructuredContentUrl()
        val taxonomyStringsUrl get() = getTaxonomyUrl()
        @get:JvmName("privilegeCategoriesUrlValue") val privilegeCategoriesUrl get() = getPrivilegeCategoriesUrl()
        val releaseVersionUrl get() = getReleaseVersionsUrl()
        /**
         * releaseVersionsUrl and releaseVersionUrl resolve to the same URL.
         */
        @get:JvmName("releaseVersionsUrlValue") val releaseVersionsUrl get() = getReleaseVersionsUrl()
        val dataToolsUrl get() = getKleberQueryStringUrl()
        @get:JvmName("kleberRequestKeyUrlValue") val kleberRequestKeyUrl get() = getKleberRequestKeyUrl()
        @get:JvmName("encryptionKeyUrlValue") val encryptionKeyUrl get() = getEncryptionKeyUrl()
        @get:JvmName("countriesUrlValue") val countriesUrl get() = getCountriesUrl()
        @get:JvmName("occupationUrlValue") val occupationUrl get() = getOccupationUrl()
        @get:JvmName("tokenRefreshUrlValue") val tokenRefreshUrl get() = getTokenRefreshUrl()

        /**
         * These aliases forward without extra arguments, so targets with defaults use them, e.g.
         * allowGuestLogin false.
         */
        fun getMemberAccountUrl(unifiedPatronNumber: String) = getMemberUpdatesUrl(unifiedPatronNumber)
        fun passwordUpdateUrl(memberId: String) = getPasswordUpdateUrl(memberId)
        fun pointsUrl(unifiedPatronNumber: String) = getPointsStatusCreditsUrl(unifiedPatronNumber)
        /**
         * A function may share the name of the privilegesUrl property because that property's
         * getter is renamed on the JVM.
         */
        fun privilegesUrl(unifiedPatronNumber: String) = getPrivilegeAvailabilityUrl(unifiedPatronNumber)
        fun rewardsV2Url(unifiedPatronNumber: String) = getRewardAvailabilityUrl(unifiedPatronNumber)
        fun statementUrl(memberId: String, queries: List<String>) = getMemberPasListUrl(memberId, queries)
        fun carParkUrl(unifiedPatronNumber: String) = getCarparkStatusUrl(unifiedPatronNumber)

        fun signupState(sessionId: String) = getRefreshResultUrl(sessionId)
        /**
         * verifyTrigger is overloaded: with no argument it gives the trigger URL, with a session
         * id the retry-trigger URL.
         */
        fun verifyTrigger() = getIdentityVerificationTriggerUrl()
        fun verifyTrigger(sessionId: String) = getRetryTriggerUrl(sessionId)
        fun signupCreateProfile(sessionId: String) = getCreateProfileUrl(sessionId)
        fun signupUpdateProfileImage(sessionId: String) = getUpdateProfileImagesUrl(sessionId)
        /**
         * Same URL as signupUpdateProfileImage.
         */
        fun profileImageUrl(sessionId: String) = getUpdateProfileImagesUrl(sessionId)
        fun duplicateCheck(sessionId: String) = getDuplicateCheckUrl(sessionId)
        fun notification(sessionId: String, typeId: Int, property: String) = getNotificationUrl(sessionId, typeId, property)
        fun prinovoAccessToken() = getPrinovoTokenUrl()

        /*
         * Error reports carry the url of the request that failed.
         */
        fun errorMessage(unifiedPatronNumber: String) = getMemberUpdatesUrl(unifiedPatronNumber)
        fun availableChannelErrorMessage(memberId: String) = getPinEligibilityUrl(memberId)
        /**
         * postChannelErrorMessage and errorMessageFor return the same OTP generate URL, just as
         * the three password reset aliases below share one URL.
         */
        fun postChannelErrorMessage(memberId: String) = getPinOtpGenerateUrl(memberId)
        fun errorMessageFor(memberId: String) = getPinOtpGenerateUrl(memberId)
        fun errorMessageForOtp(memberId: String) = getPinOtpValidateUrl(memberId)
        fun failureMessage(memberId: String) = getPasswordResetUrl(memberId)
        fun resentFailureMessage(memberId: String) = getPasswordResetUrl(memberId)
        fun lookupErrorMessage(memberId: String) = getPasswordResetUrl(memberId)
        fun resetPasswordUrl(memberId: String) = getPasswordUpdateUrl(memberId)

        //endregion
    }

}

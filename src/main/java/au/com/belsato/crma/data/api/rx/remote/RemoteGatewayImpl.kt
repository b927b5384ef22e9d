/*
 * Routes the app's remote calls through one ApiService. Each method picks an endpoint URL from
 * ApiUrls, a header set and sometimes a body, then returns whatever the matching ApiService call
 * returns, either as a suspend result or as a stream. authHeaders is used when a token is given,
 * noCacheHeaders when a caller forces a refresh, and defaultHeaders where no token is passed.
 * Algolia searches skip ApiService: their callbacks are wrapped in RxJava Singles and parsed with
 * one shared lenient Gson. SignupRepository members not overridden here are forwarded to a
 * SignupRemote built on the same ApiService.
 */
package au.com.belsato.crma.data.api.rx.remote

import au.com.belsato.crma.feature.signup.domain.remote.SignupRemote
import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.annotation.ApiUrls
import environment.AppEnvironment
import auth.token.HeaderKeys as HeaderNames
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import member.profile.UpdateMemberDetails
import app.network.ApiService
import app.network.CoordinatorHost
import app.network.authHeaders
import app.network.defaultHeaders
import app.network.jsonHeaders
import app.network.loginRequest
import app.network.noCacheHeaders
import app.network.refreshTokenBody
import app.auth.pin.OtpGenerateBody
import app.auth.pin.UpdatePinBody
import com.algolia.search.saas.Query as AlgoliaQuery
import app.resetpassword.ResetGenerateBody
import io.reactivex.rxjava3.core.Single
import app.callbacks.EntertainmentQuery
import search.MultiQueryResponse
import app.signup.SignupRepository

class RemoteGatewayImpl(private val restApi: ApiService) :
    CoordinatorHost,
    SignupRepository by SignupRemote(restApi) {

    /**
     * Created on first use, which is the first parsed Algolia result, and then reused by all three
     * search methods. Leniency lets Gson accept JSON that strict parsing would reject.
     */
    private val gsonInstance: Gson by lazy {
        GsonBuilder()
            .setLenient()
            .create()
    }

    /**
     * The dispatcher defaults to Dispatchers.IO and can be replaced, for example by a test
     * dispatcher. withContext suspends the caller until fetchRaw finishes and returns its value
     * unchanged.
     */
    suspend fun amlCountriesCoroutine(
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) =
        withContext(ioDispatcher) {
            restApi.fetchRaw(
                ApiUrls.countriesUrl,
                defaultHeaders()
            )
        }

    /**
     * Follows the same pattern as amlCountriesCoroutine, using the occupation URL and the typed
     * fetchOccupations call.
     */
    suspend fun amlOccupationCoroutine(
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) =
        withContext(ioDispatcher) {
            restApi.fetchOccupations(
                ApiUrls.occupationUrl,
                defaultHeaders()
            )
        }

    /**
     * Unlike the two AML methods, there is no dispatcher switch here, so the call runs in the
     * caller's coroutine context. The URL is used as given rather than built from ApiUrls.
     */
    suspend fun fetchJson(url: String) =
        restApi.fetchNoCache(
            url,
            jsonHeaders()
        )

    /**
     * No header map is passed to ApiService for this request.
     */
    fun fetchFile(url: String) =
        restApi.fetchUrlResponse(url)

    /**
     * Takes a nullable URL. A caller holding a non-null String resolves to the non-suspend
     * fetchByUrl(String) below, because Kotlin picks the overload with the more specific parameter
     * type. Only a String? argument reaches this one.
     */
    suspend fun fetchByUrl(url: String?) =
        restApi.fetchResponse(url)

    /**
     * Uses only default headers, so no access token is needed.
     */
    fun fetchPublicKey() =
        restApi.fetchEncryptionKey(
            ApiUrls.encryptionKeyUrl,
            defaultHeaders()
        )

    /**
     * isForceRefresh selects the headers: true gives noCacheHeaders(accessToken) and false gives
     * authHeaders(accessToken). The same switch appears in the reward, points and profile fetches.
     */
    fun getCarparkStatus(
        accessToken: String,
        unifiedPatronNumber: String,
        isForceRefresh: Boolean
    ) = restApi.fetchCarparkStatus(
        ApiUrls.getCarparkStatusUrl(unifiedPatronNumber),
        if (isForceRefresh) noCacheHeaders(accessToken) else authHeaders(
            accessToken
        )
    )

    /**
     * This is the overload that fetchDetailsByUrl reaches, because its argument is a non-null
     * String.
     */
    fun fetchByUrl(url: String) =
        restApi.fetchEntertainmentDetail(url, jsonHeaders())

    fun getIdReverificationStatus(
        accessToken: String,
        unifiedPatronNumber: String
    ) = restApi.fetchIdReverification(
        ApiUrls.getIdReverificationUrl(unifiedPatronNumber),
        authHeaders(accessToken)
    )

    /**
     * All three data-tools calls go to the same dataToolsUrl and differ only in the Method entry
     * and the input field. The token goes in as RequestKey. resultLimit is sent as text, so 5
     * becomes "5".
     */
    fun predictAddress(address: String, token: String, resultLimit: Int) =
        restApi.predictAddress(
            ApiUrls.dataToolsUrl,
            mutableMapOf(
                "AddressLine" to address,
                "RequestKey" to token,
                "Method" to "DataTools.Capture.Address.Predictive.AuNzPaf.SearchAddress",
                "OutputFormat" to "json",
                "DepartmentCode" to "CRMA",
                "ResultLimit" to resultLimit.toString(),
                "SearchOption" to "A003"
            )
        )

    /**
     * Uses the same form as predictAddress but without ResultLimit or SearchOption. The address to
     * check goes in EmailAddress.
     */
    fun verifyEmail(email: String, token: String) =
        restApi.verifyEmail(
            ApiUrls.dataToolsUrl,
            mutableMapOf(
                "EmailAddress" to email,
                "RequestKey" to token,
                "Method" to "DataTools.Verify.Email.BriteVerify.VerifyEmail",
                "OutputFormat" to "json",
                "DepartmentCode" to "CRMA"
            )
        )

    fun verifyPhoneNumber(phone: String, token: String) =
        restApi.verifyPhoneNumber(
            ApiUrls.dataToolsUrl,
            mutableMapOf(
                "PhoneNumber" to phone,
                "RequestKey" to token,
                "Method" to "DataTools.Verify.PhoneNumber.Equifax.VerifyPhoneNumberIsConnected",
                "OutputFormat" to "json",
                "DepartmentCode" to "CRMA"
            )
        )

    /**
     * The API key is read from AppEnvironment.current() on every call, so the next request picks
     * up whatever environment is current at that moment.
     */
    fun fetchKleberRequestKey() =
        restApi.fetchKleberRequestKey(
            ApiUrls.kleberRequestKeyUrl,
            AppEnvironment.current().settings().apiKey(),
            true
        )

    fun getPrivilegeAvailability(accessToken: String, unifiedPatronNumber: String) =
        restApi.fetchPrivilegeAvailability(
            ApiUrls.getPrivilegeAvailabilityUrl(unifiedPatronNumber),
            authHeaders(accessToken)
        )

    fun getRewardAvailability(
        accessToken: String,
        unifiedPatronNumber: String,
        isForceRefresh: Boolean
    ) = restApi.fetchRewardAvailability(
        ApiUrls.getRewardAvailabilityUrl(unifiedPatronNumber),
        if (isForceRefresh) noCacheHeaders(accessToken) else authHeaders(
            accessToken
        )
    )

    /**
     * getStatementList and getStatementListSingle build the same URL from the member number and
     * the query list. They differ only in the ApiService call: this one suspends and the other
     * does not.
     */
    suspend fun getStatementList(
        accessToken: String,
        unifiedPatronNumber: String,
        body: List<String>
    ) = restApi.fetchStatements(
        ApiUrls.getMemberPasListUrl(
            unifiedPatronNumber,
            body
        ),
        authHeaders(accessToken)
    )

    fun getStatementListSingle(
        token: String,
        memberNumber: String,
        queries: List<String>
    ) = restApi.fetchStatementList(
        url = ApiUrls.getMemberPasListUrl(memberNumber, queries),
        headerMap = authHeaders(token)
    )

    /**
     * fields and queries are passed by position to getMemberPasUrl, so swapping them changes the
     * URL.
     */
    suspend fun getStatementLink(
        accessToken: String,
        unifiedPatronNumber: String,
        fields: String,
        queries: String
    ) = restApi.fetchStatementLink(
        ApiUrls.getMemberPasUrl(
            unifiedPatronNumber,
            fields, queries
        ),
        authHeaders(accessToken)
    )

    fun getReleaseVersions() = restApi.fetchReleaseVersions(
        ApiUrls.releaseVersionsUrl,
        jsonHeaders()
    )

    fun getPointsStatusCredits(
        token: String,
        unifiedPatronNumber: String,
        isForceRefresh: Boolean
    ) = restApi.fetchPointsStatusCredits(
        ApiUrls.getPointsStatusCreditsUrl(unifiedPatronNumber),
        if (isForceRefresh) noCacheHeaders(token) else authHeaders(
            token
        )
    )

    /**
     * allowGuest only changes the URL. saveUsername, the encrypted credential and skipDevice go
     * into the body built by loginRequest, and default headers are sent.
     */
    fun loginWithAccount(
        account: String,
        encrypted: String,
        saveUsername: Boolean,
        skipDevice: Boolean,
        allowGuest: Boolean
    ) = restApi.postLogin(
        ApiUrls.getLoginWithGuestUrl(account, allowGuestLogin = allowGuest),
        defaultHeaders(),
        loginRequest(saveUsername, encrypted, skipDevice)
    )

    /**
     * Here the property is a separate ApiService argument. getEligibilityWithProperty instead puts
     * it into the URL and sends no token.
     */
    fun getPinEligibility(
        token: String,
        memberId: String,
        property: String
    ) =
        restApi.fetchPinEligibility(
            ApiUrls.getPinEligibilityUrl(memberId),
            property,
            authHeaders(token)
        )

    fun getEligibilityWithProperty(memberId: String, property: String) =
        restApi.fetchEligibilityWithProperty(
            ApiUrls.getEligibilityWithPropertyUrl(memberId, property),
            defaultHeaders()
        )

    /**
     * The override keyword means this implements an interface member. getProfileDetails builds its
     * URL with the same memberId and allowPasdi arguments.
     */
    override fun updateProfileDetails(
        token: String,
        memberId: String,
        details: UpdateMemberDetails,
        allowPasdi: Boolean
    ) = restApi.updateProfileDetails(
        ApiUrls.getProfileDetailsUrl(memberId, allowPasdi),
        details,
        authHeaders(token)
    )

    /**
     * isRefresh is passed to the URL builder, not used to pick headers. getPatronUpdates always
     * passes false.
     */
    fun fetchPatronUpdates(
        unifiedPatronNumber: String,
        accessToken: String,
        isRefresh: Boolean
    ) = restApi.fetchAccount(
        ApiUrls.getMemberUpdatesUrl(unifiedPatronNumber, isRefresh),
        authHeaders(accessToken)
    )

    /**
     * An empty token switches to default headers, so generatePinOtp("", ...) sends the same
     * request as generatePinOtpWithoutToken.
     */
    fun generatePinOtp(
        token: String,
        memberId: String,
        property: String,
        body: OtpGenerateBody
    ) = restApi.generatePinOtp(
        ApiUrls.getPinOtpGenerateUrl(memberId),
        property,
        body,
        if (token.isEmpty()) defaultHeaders() else authHeaders(token)
    )

    /**
     * Same endpoint as generatePinOtp, but it never sends an access token.
     */
    fun generatePinOtpWithoutToken(
        memberId: String,
        property: String,
        body: OtpGenerateBody
    ) = restApi.generatePinOtp(
        ApiUrls.getPinOtpGenerateUrl(memberId),
        property,
        body,
        defaultHeaders()
    )

    /**
     * Like generatePinOtp, an empty token means no authorization header. The OTP is sent as
     * the single field "otp".
     */
    fun verifyOtp(
        token: String,
        memberId: String,
        property: String,
        otp: String
    ) = restApi.validatePinOtp(
        ApiUrls.getPinOtpValidateUrl(memberId),
        property,
        mapOf("otp" to otp),
        if (token.isEmpty()) defaultHeaders() else authHeaders(
            token
        )
    )

    /**
     * Sends only default headers whatever the login state. The member and the property identify
     * the target.
     */
    fun updatePin(
        memberId: String,
        property: String,
        body: UpdatePinBody
    ) = restApi.updatePin(
        ApiUrls.getPinUpdateUrl(memberId),
        property,
        body,
        defaultHeaders()
    )

    /**
     * Both passcodes are placed in the URL rather than in a body.
     */
    suspend fun markStatementCollected(
        accessToken: String,
        unifiedPatronNumber: String,
        passcode: String,
        passcodeExtended: String
    ) = restApi.updateStatementCollectedStatus(
        ApiUrls.getMemberPasCollectedStatusUrl(
            unifiedPatronNumber,
            passcode,
            passcodeExtended
        ),
        authHeaders(accessToken)
    )

    /**
     * The refresh token travels in the body built by refreshTokenBody, with default headers and no
     * access token.
     */
    fun refreshSession(refreshToken: String) =
        restApi.postWithBody(
            ApiUrls.tokenRefreshUrl,
            defaultHeaders(),
            refreshTokenBody(refreshToken)
        )

    /**
     * This overload takes memberId before token plus a raw map, and calls updatePassword at
     * passwordUpdateUrl. The overload near the end of the class takes token first plus an
     * UpdateMemberDetails, and goes to the profile URL.
     */
    fun updateMemberDetails(
        memberId: String,
        token: String,
        body: Map<String, Any?>
    ) = restApi.updatePassword(
        ApiUrls.passwordUpdateUrl(memberId),
        body,
        authHeaders(token)
    )

    /**
     * Needs no token. The property is part of the URL here, whereas updatePin passes it as a
     * separate argument.
     */
    fun requestPasswordReset(
        memberId: String,
        property: String,
        body: ResetGenerateBody
    ) = restApi.postPasswordReset(
        ApiUrls.getPasswordResetWithPropertyUrl(memberId, property),
        body,
        defaultHeaders()
    )

    /**
     * Passes false as loginRequest's first argument and leaves any further arguments to their
     * defaults. Unlike loginWithAccount, there is no guest flag.
     */
    fun loginWithPassword(account: String, encryptedPass: String) =
        restApi.postLoginForm(
            url = ApiUrls.getLoginUrl(account),
            body = loginRequest(false, encryptedPass),
            headerMap = defaultHeaders()
        )

    fun getCashlessAccounts(unifiedPatronNumber: String, token: String) =
        restApi.fetchList(ApiUrls.getCashlessAccountListUrl(unifiedPatronNumber), authHeaders(token))

    // Default headers plus a bearer token, with caching disabled
    override fun fetchAccountNoCache(unifiedPatronNumber: String, accessToken: String) =
        restApi.fetchAccount(
            ApiUrls.getMemberAccountUrl(unifiedPatronNumber),
            defaultHeaders().toMutableMap().apply {
                // put replaces any value that defaultHeaders already held for these keys, so the
                // token and the no-cache value always win. toMap then gives ApiService a read-only
                // copy.
                put(HeaderNames.authorization, "Bearer $accessToken")
                put(HeaderNames.cacheControl, "no-cache")
            }.toMap()
        )

    // Wraps the callback-based Algolia request in a single-value stream and parses the JSON result
    fun algoliaRequestHits(index: Index, query: AlgoliaQuery): Single<EntertainmentQuery> =
        Single.create<String> { emitter ->
            index.searchAsync(
                query,
                { result, error ->
                    if (error != null) {
                        // Single.create is lazy: searchAsync starts on each subscription, so
                        // subscribing twice sends two searches. The isDisposed check stops a late
                        // error from reaching RxJava's global error handler, which is where
                        // onError on a disposed emitter sends it.
                        if (!emitter.isDisposed) {
                            emitter.onError(error)
                        }
                    } else {
                        if (!emitter.isDisposed) {
                            // String interpolation turns the result object into JSON text. A null
                            // result would become the text "null", which Gson parses to null, and
                            // map then fails with an error.
                            emitter.onSuccess("$result")
                        }
                    }
                }
            )
        }.map {
            // No scheduler is set, so parsing runs on the thread that invoked the callback. A
            // parse exception becomes the Single's error.
            gsonInstance.fromJson(
                it,
                EntertainmentQuery::class.java
            )
        }

    /**
     * NONE asks Algolia to run every query in the list rather than stopping early once enough hits
     * are found. All the results come back in one response, parsed as MultiQueryResponse.
     */
    fun algoliaRequestMultiQuery(
        index: Index,
        queryList: List<AlgoliaQuery>
    ): Single<MultiQueryResponse> =
        Single.create<String> { emitter ->
            index.multipleQueriesAsync(
                queryList,
                Client.MultipleQueriesStrategy.NONE,
                { result, error ->
                    if (error != null) {
                        // Uses the same disposal guard as algoliaRequestHits.
                        if (!emitter.isDisposed) {
                            emitter.onError(error)
                        }
                    } else {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess("$result")
                        }
                    }
                }
            )
        }.map {
            gsonInstance.fromJson(
                it,
                MultiQueryResponse::class.java
            )
        }

    /**
     * Behaves like algoliaRequestHits; only the branching style and the string conversion differ.
     * Both turn a null result into the text "null".
     */
    fun algoliaRequestQuery(
        index: Index,
        query: AlgoliaQuery
    ): Single<EntertainmentQuery> =
        Single.create<String> { emitter ->
            index.searchAsync(
                query,
                { content, error ->
                    when (error) {
                        null -> {
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(content.toString())
                            }
                        }

                        else -> {
                            if (!emitter.isDisposed) {
                                emitter.onError(error)
                            }
                        }
                    }
                }
            )
        }.map {
            gsonInstance.fromJson(
                it,
                EntertainmentQuery::class.java
            )
        }

    /**
     * Like getCarparkStatus, isForceRefresh chooses noCacheHeaders over authHeaders. The URL comes
     * from the same builder that updateProfileDetails uses.
     */
    override fun getProfileDetails(
        token: String,
        memberId: String,
        isForceRefresh: Boolean,
        allowPasdi: Boolean
    ) = restApi.fetchProfile(
        ApiUrls.getProfileDetailsUrl(memberId, allowPasdi),
        if (isForceRefresh) noCacheHeaders(token) else authHeaders(token)
    )

    //region Names the callers use

    fun fetchDetailsByUrl(url: String) = fetchByUrl(url)

    /**
     * Each method in this region forwards its arguments unchanged to the method it names.
     */
    fun releaseVersion() = getReleaseVersions()

    fun searchHits(index: Index, query: AlgoliaQuery) = algoliaRequestHits(index, query)

    fun queryAlgolia(index: Index, query: AlgoliaQuery) = algoliaRequestQuery(index, query)

    fun searchMultiQuery(index: Index, queryList: List<AlgoliaQuery>) = algoliaRequestMultiQuery(index, queryList)

    /**
     * Always fetches updates with isRefresh set to false.
     */
    fun getPatronUpdates(unifiedPatronNumber: String, accessToken: String) =
        fetchPatronUpdates(unifiedPatronNumber, accessToken, false)

    fun getMemberProfile(token: String, memberId: String, isForceRefresh: Boolean, allowPasdi: Boolean) =
        getProfileDetails(token, memberId, isForceRefresh, allowPasdi)

    /**
     * Resolves to the profile-details path because the third argument is an UpdateMemberDetails,
     * not a map.
     */
    fun updateMemberDetails(token: String, memberId: String, details: UpdateMemberDetails, allowPasdi: Boolean) =
        updateProfileDetails(token, memberId, details, allowPasdi)

    /**
     * statementId goes into getStatementLink's fields parameter and property into queries, and
     * both reach getMemberPasUrl in that order.
     */
    suspend fun requestStatementLink(accessToken: String, unifiedPatronNumber: String, statementId: String, property: String) =
        getStatementLink(accessToken, unifiedPatronNumber, statementId, property)

    //endregion
}

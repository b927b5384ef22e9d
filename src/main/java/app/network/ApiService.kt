/*
 * Declares the HTTP calls the app makes through Retrofit. Every method takes its full address
 * through @Url, so the base URL from createRetrofit matters only for relative addresses. Single
 * methods signal a non-2xx status as an HttpException error. Suspend methods return Response,
 * which completes on any status and leaves the check to toResult or unwrapOrThrow. A
 * DurationAnnotation on a method sets that call's timeouts through the interceptor in
 * ApiClientFactory.
 */
package app.network

import app.annotation.DurationAnnotation
import app.auth.pin.OtpGenerateBody
import app.auth.pin.OtpGenerateResponse
import app.auth.pin.OtpValidateResponse
import app.auth.pin.UpdatePinBody
import app.auth.pin.UpdatePinResponse
import app.auth.pin.EligibilityIdResponse
import app.content.model.ReleaseVersionModel
import app.collections2.StatementFilter
import app.collections2.StatementLink
import app.images.PatronProfile
import app.images.RegistrationRequest
import app.images.RegistrationSession
import app.images.UpdateProfileImageBody
import app.images.UploadSessionInfo
import app.model2.CarparkStatus
import app.model2.ECashItem
import app.model2.MileRixApiModel
import app.model2.RefreshTokenModel
import app.model2.RewardsApiModelV3
import app.model2.RewardsMemberLoyaltyPrivilegesModel
import app.model2.UserCrown as UserAccount
import app.resetpassword.ResetGenerateBody
import app.resetpassword.ResetOtpGenerateResponse
import app.resetpassword.ResetUpdatePassResponse
import app.signup.model2.DuplicateCheckBody
import app.signup.model2.DuplicateCheckResponse
import app.signup.model2.IdVerificationResponse
import app.validation.DtResponseWrapper
import app.validation.TemporaryToken
import app.validation.ValidationResult
import app.verify.model.VerifyTriggerBody
import app.verify.model.VerifyTriggerResponse
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentResponse
import au.com.belsato.crma.feature.statements.data.PasStatementList
import member.profile.MemberProfile
import member.profile.MemberProfileResponse
import member.profile.UpdateMemberDetails
import member.profile.UpdateMemberDetailsResponse
import model.FetchSignupStateResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import verification2.PrinovoTokenResponse
import io.reactivex.rxjava3.core.Single

/**
 * Retrofit generates the implementation from this interface; it must come from createRetrofit for
 * the Single-returning methods to work.
 */
interface ApiService {

    /**
     * Gson serializes the body using LoginRequest's field names type, value and forPi.
     */
    @POST
    fun postLogin(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: LoginRequest
    ): Single<UserAccount>

    @GET
    fun fetchAccount(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<UserAccount>

    /**
     * A null url makes Retrofit throw IllegalArgumentException when the call is built, so a value
     * is required despite the nullable type.
     */
    @GET
    suspend fun fetchStatementLink(
        @Url url: String?,
        @HeaderMap headerMap: Map<String, String>
    ): Response<StatementLink>

    @GET
    fun fetchProfile(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<MemberProfile>

    @GET
    fun fetchPrivilegeAvailability(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<RewardsMemberLoyaltyPrivilegesModel>

    /**
     * PUT with no body; only the url and headers describe the update.
     */
    @PUT
    suspend fun updateStatementCollectedStatus(
        @Url url: String?,
        @HeaderMap headerMap: Map<String, String>
    ): Response<StatementFilter>

    @GET
    fun fetchEligibilityWithProperty(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<EligibilityIdResponse>

    /**
     * Same request and result as postLogin with the parameters reordered; Retrofit sends identical
     * HTTP either way.
     */
    @POST
    fun postLoginForm(
        @Url url: String,
        @Body body: LoginRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<UserAccount>

    /**
     * The map goes out as a JSON object, so a map like refreshTokenBody's becomes {"RefreshToken":
     * "..."}.
     */
    @POST
    fun postWithBody(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: Map<String, String>
    ): Single<RefreshTokenModel>

    @GET
    fun fetchList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<List<ECashItem>>

    @GET
    fun fetchCarparkStatus(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<CarparkStatus>

    /**
     * 10,000 ms gives this call 10 seconds each for connect, read and write instead of 15.
     */
    @DurationAnnotation(duration = 10_000)
    @GET
    fun fetchReleaseVersions(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ReleaseVersionModel>

    @GET
    fun fetchEntertainmentDetail(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<DetailedEntertainmentResponse>

    @GET
    fun fetchPointsStatusCredits(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<RewardsPointsStatusCreditsModel>

    @GET
    fun fetchRewardAvailability(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<RewardsApiModelV3>

    /**
     * ResponseBody comes back unparsed, so the caller has to read and close it.
     */
    @GET
    fun fetchEncryptionKey(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ResponseBody>

    @GET
    fun fetchIdReverification(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<MileRixApiModel>

    /**
     * 180,000 ms gives this call 3 minutes per connect, read and write phase.
     */
    @DurationAnnotation(duration = 180_000)
    @GET
    suspend fun fetchBalance(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<IdVerificationResponse>

    /**
     * Named headers instead of a map; Retrofit writes the Boolean with toString, so true sends
     * "true".
     */
    @GET
    fun fetchKleberRequestKey(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("Ocp-Apim-Trace") subscriptionTrace: Boolean
    ): Single<TemporaryToken>

    @POST
    suspend fun updateProfileImage(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: UpdateProfileImageBody
    ): Response<UploadSessionInfo>

    @GET
    suspend fun fetchRaw(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<ResponseBody>

    /**
     * Identical signature to fetchRaw; any difference in behaviour comes from the url and headers
     * passed in.
     */
    @GET
    suspend fun fetchNoCache(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<ResponseBody>

    /**
     * POST with no body; the response is parsed as RegistrationRequest.
     */
    @POST
    suspend fun sendNotification(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ): Response<RegistrationRequest>

    @POST
    suspend fun createProfile(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: PatronProfile,
    ): Response<RegistrationSession>

    /**
     * No header map, so the request carries only what the client adds, and gets a 10-second
     * timeout.
     */
    @DurationAnnotation(duration = 10_000)
    @GET
    suspend fun fetchResponse(
        @Url url: String?
    ): Response<ResponseBody>

    @GET
    fun verifyEmail(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
    ): Single<DtResponseWrapper<ValidationResult.EmailResult>>

    @GET
    fun verifyPhoneNumber(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
    ): Single<DtResponseWrapper<ValidationResult.PhoneResult>>

    @GET
    fun predictAddress(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
    ): Single<DtResponseWrapper<ValidationResult.AddressResult>>

    @POST
    suspend fun checkDuplicate(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: DuplicateCheckBody,
    ): Response<DuplicateCheckResponse>

    /**
     * 120,000 ms, so each timeout phase of this call gets 2 minutes.
     */
    @DurationAnnotation(duration = 120_000)
    @POST
    suspend fun triggerVerification(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: VerifyTriggerBody,
    ): Response<VerifyTriggerResponse>

    /**
     * The identity-verification result of a sign-up session (ApiUrls.signupState).
     */
    @GET
    suspend fun fetchSignupState(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<FetchSignupStateResponse>

    @GET
    suspend fun fetchPrinovoAccessToken(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<PrinovoTokenResponse>

    @GET
    suspend fun fetchOccupations(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ): Response<MemberProfileResponse>

    @GET
    fun fetchPinEligibility(
        @Url url: String,
        @Query("property") property: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<EligibilityIdResponse>

    /**
     * Sends property as a query parameter and UpdatePinBody as the JSON body.
     */
    @POST
    fun updatePin(
        @Url url: String,
        @Query("property") property: String,
        @Body body: UpdatePinBody,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<UpdatePinResponse>

    @POST
    fun updateProfileDetails(
        @Url url: String,
        @Body body: UpdateMemberDetails,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<UpdateMemberDetailsResponse>

    /**
     * Suspend form of fetchStatementList that returns the Response rather than failing on a
     * non-2xx status.
     */
    @GET
    suspend fun fetchStatements(
        @Url url: String?,
        @HeaderMap headerMap: Map<String, String>,
    ): Response<PasStatementList>

    /**
     * Sends no headers beyond the client's own and uses the default 15-second timeouts.
     */
    @GET
    fun fetchUrlResponse(
        @Url url: String?,
    ): Single<ResponseBody>

    @GET
    fun fetchStatementList(
        @Url url: String?,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<PasStatementList>

    @POST
    fun postPasswordReset(
        @Url url: String,
        @Body body: ResetGenerateBody,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<ResetOtpGenerateResponse>

    @POST
    fun updatePassword(
        @Url url: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<ResetUpdatePassResponse>

    @POST
    fun generatePinOtp(
        @Url url: String,
        @Query("property") property: String,
        @Body body: OtpGenerateBody,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<OtpGenerateResponse>

    /**
     * The map body becomes a flat JSON object of string fields, sent alongside the property query
     * parameter.
     */
    @POST
    fun validatePinOtp(
        @Url url: String,
        @Query("property") property: String,
        @Body body: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
    ): Single<OtpValidateResponse>
}

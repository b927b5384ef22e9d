/*
 * Implements the signup repository over a remote API. Each method builds an endpoint URL with
 * ApiUrls, calls the matching ApiService method with RequestUtils.defaultHeaders(), and converts
 * the response into a Result through RequestUtils.toResult. Any Exception thrown inside the try
 * blocks comes back as Result.failure instead of being rethrown, so callers only need to inspect
 * the Result. Every request except fetchSignupState runs inside retryingResult(4). The class keeps
 * no state beyond the injected ApiService, so its methods have no required call order.
 */
package au.com.belsato.crma.feature.signup.domain.remote

import au.com.belsato.crma.data.api.rx.remote.helper.retryingResult
import app.signup.model2.DuplicateCheckBody
import app.signup.model2.DuplicateCheckResponse
import app.annotation.ApiUrls
import model.FetchSignupStateResponse
import app.images.PatronProfile
import app.images.RegistrationSession
import model.SearchResponseData
import model.SignupImageRequest
import app.images.UploadSessionInfo
import app.network.ApiService
import app.network.RequestUtils
import app.signup.SignupRepository
import verification2.PrinovoTokenResponse
import app.verify.model.VerifyTriggerBody
import app.verify.model.VerifyTriggerResponse

class SignupRemote(private val restApi: ApiService) : SignupRepository{
    /**
     * Unlike the other requests here, this one is not wrapped in retryingResult, so a single
     * failed response or exception becomes the Result directly.
     */
    override suspend fun fetchSignupState(sessionId: String): Result<FetchSignupStateResponse> {
        return try {
            val url = ApiUrls.signupState(sessionId)
            val response = restApi.fetchSignupState(url, RequestUtils.defaultHeaders())
            RequestUtils.toResult(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateProfileImages(sessionId: String, body: SignupImageRequest): Result<UploadSessionInfo> {
        return try {
            // The whole request, including header building and the toResult conversion, sits
            // inside the lambda passed to retryingResult with 4. Anything thrown out of it is
            // caught below and returned as Result.failure.
            retryingResult(4) {
                RequestUtils.toResult(
                    restApi.updateProfileImage(
                        ApiUrls.signupUpdateProfileImage(sessionId),
                        RequestUtils.defaultHeaders(), body
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun triggerVerification(
        sessionId: String,
        body: VerifyTriggerBody
    ): Result<VerifyTriggerResponse> {
       // An empty sessionId picks the endpoint without a session. For example, "" gives
       // ApiUrls.verifyTrigger(), while any non-empty id gives ApiUrls.verifyTrigger(sessionId).
       // The URL is built before the try, so an exception while building it reaches the caller
       // instead of becoming a Result.failure.
       val url = if (sessionId.isEmpty()) ApiUrls.verifyTrigger() else ApiUrls.verifyTrigger(sessionId)
            return try {
                retryingResult(4) {
                    RequestUtils.toResult(
                        restApi.triggerVerification(
                            url,
                            RequestUtils.defaultHeaders(), body
                        )
                    )
                }
            } catch (e: Exception) {
                Result.failure(e)
            }

    }

    override suspend fun createProfile(
        sessionId: String,
        body: PatronProfile
    ): Result<RegistrationSession> {
        return try {
            retryingResult(4) {
                RequestUtils.toResult(
                    restApi.createProfile(
                        ApiUrls.signupCreateProfile(sessionId),
                        RequestUtils.defaultHeaders(), body
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun sendNotification(
        sessionId: String,
        type: UserVerifyType,
        reference: String
    ): Result<SearchResponseData> {
        return try {
            // This request sends no body, so sessionId, the type's typeId and reference are all
            // carried in the URL.
            retryingResult(4) {
                RequestUtils.toResult(
                    restApi.sendNotification(
                        ApiUrls.notification(sessionId, type.typeId, reference),
                        RequestUtils.defaultHeaders()
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * This is not an override; SignupRepository reaches it as getPrinovoAccessToken().
     */
    suspend fun getPrinovoAccessTokenDG(): Result<PrinovoTokenResponse> {
        return try {
            retryingResult(4) {
                RequestUtils.toResult(
                    restApi.fetchPrinovoAccessToken(
                        ApiUrls.prinovoAccessToken(),
                        RequestUtils.defaultHeaders()
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Satisfies the interface by delegating to the non-override method above, so both names share
     * one retried request.
     */
    override suspend fun getPrinovoAccessToken(): Result<PrinovoTokenResponse> = getPrinovoAccessTokenDG()

    /**
     * Posts the body to the session's duplicate-check endpoint, with the same retry wrapper and
     * failure handling as createProfile.
     */
    override suspend fun duplicateCheck(sessionId: String, body: DuplicateCheckBody): Result<DuplicateCheckResponse> {
        return try {
            retryingResult(4) {
                RequestUtils.toResult(
                    restApi.checkDuplicate(
                        ApiUrls.duplicateCheck(sessionId),
                        RequestUtils.defaultHeaders(), body
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}

package api

import app.annotation.DurationAnnotation
import app.images.PatronProfile
import app.images.RegistrationSession
import app.images.UpdateProfileImageBody
import app.images.UploadSessionInfo
import verification2.PrinovoTokenResponse
import app.verify.model.VerifyTriggerBody
import app.verify.model.VerifyTriggerResponse
import app.signup.model2.IdVerificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call takes a full URL and a per-request header map instead of a fixed path, so callers
 * must supply both; each result comes back wrapped in Response.
 */
interface HttpApi {

    /**
     * Only this call and verifyTrigger carry a DurationAnnotation of 120000; the other calls have
     * none.
     */
    @DurationAnnotation(duration = 120000)
    @GET
    suspend fun getRefreshResult(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<IdVerificationResponse>

    @POST
    suspend fun createProfile(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: PatronProfile
    ): Response<RegistrationSession>


    @DurationAnnotation(duration = 120000)
    @POST
    suspend fun verifyTrigger(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: VerifyTriggerBody
    ): Response<VerifyTriggerResponse>


    @POST
    suspend fun updateProfileImage(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: UpdateProfileImageBody
    ): Response<UploadSessionInfo>

    @GET
    suspend fun getPrinovoToken(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<PrinovoTokenResponse>
}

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
import retrofit2.Response as j0_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.HeaderMap as j_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

/**
 * Every call takes a full URL and a per-request header map instead of a fixed path, so callers
 * must supply both; each result comes back wrapped in j0_2.
 */
interface HttpApi {

    /**
     * Only this call and putRequest carry a DurationAnnotation of 120000; the other calls have
     * none.
     */
    @DurationAnnotation(duration = 120000)
    @f_2
    suspend fun getRequest(
        @y_2 url: String,
        @j_2 headers: Map<String, String>
    ): j0_2<IdVerificationResponse>

    @o_2
    suspend fun postRequest(
        @y_2 url: String,
        @j_2 headers: Map<String, String>,
        @a_2 body: PatronProfile
    ): j0_2<RegistrationSession>


    @DurationAnnotation(duration = 120000)
    @o_2
    suspend fun putRequest(
        @y_2 url: String,
        @j_2 headers: Map<String, String>,
        @a_2 body: VerifyTriggerBody
    ): j0_2<VerifyTriggerResponse>


    @o_2
    suspend fun patchRequest(
        @y_2 url: String,
        @j_2 headers: Map<String, String>,
        @a_2 body: UpdateProfileImageBody
    ): j0_2<UploadSessionInfo>

    @f_2
    suspend fun fetchRequest(
        @y_2 url: String,
        @j_2 headers: Map<String, String>
    ): j0_2<PrinovoTokenResponse>
}

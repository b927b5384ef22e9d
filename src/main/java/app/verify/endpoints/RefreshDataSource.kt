package app.verify.endpoints

import app.images.PatronProfile
import app.images.RegistrationSession
import app.images.UpdateProfileImageBody
import app.images.UploadSessionInfo
import app.signup.model2.IdVerificationResponse
import app.verify.model.VerifyTriggerBody
import app.verify.model.VerifyTriggerResponse

/**
 * The back-end calls of the ID refresh (re-verification) flow. Every call returns a Result; a
 * successful call may carry no body.
 */
interface RefreshDataSource {

    /** The verification checks of the session (refresh-result). */
    suspend fun refresh(sessionId: String): Result<IdVerificationResponse?>

    /** Uploads the member's photos for the session. */
    suspend fun signupUpdateProfileImage(
        sessionId: String,
        body: UpdateProfileImageBody,
    ): Result<UploadSessionInfo?>

    /** Starts the verification (empty session) or retries it for the session. */
    suspend fun verifyTrigger(
        sessionId: String,
        body: VerifyTriggerBody
    ): Result<VerifyTriggerResponse?>

    /** Creates the re-verified profile of the session (dataType 2). */
    suspend fun refreshCreateProfile(
        sessionId: String,
        profile: PatronProfile,
    ): Result<RegistrationSession?>

    /** The token the ID SDK is prepared with. */
    suspend fun getPrinovoToken(): Result<String?>
}

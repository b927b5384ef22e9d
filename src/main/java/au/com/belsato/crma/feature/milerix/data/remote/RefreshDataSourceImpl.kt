/*
 * Wraps the identity-verification and signup HTTP calls on HttpApi as suspend functions that
 * return a Kotlin Result instead of throwing. Each method builds its URL from VerificationUrls or
 * ApiUrls, attaches defaultHeaders(), and converts the response with toResult or unwrapOrThrow.
 * The profile-image, trigger and create-profile calls go through retryingResult and report each
 * error to ErrorAnalytics, while refresh and the token call make a single attempt without
 * reporting.
 */
package au.com.belsato.crma.feature.milerix.data.remote

import api.HttpApi
import app.annotation.ApiUrls
import app.network.defaultHeaders
import app.network.toResult
import app.network.unwrapOrThrow
import app.images.PatronProfile
import app.images.UpdateProfileImageBody
import app.images.UploadSessionInfo
import app.images.RegistrationSession
import app.verify.endpoints.RefreshDataSource
import app.verify.endpoints.VerificationUrls
import app.verify.model.VerifyTriggerBody
import app.verify.model.VerifyTriggerResponse
import app.signup.model2.IdVerificationResponse
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.data.api.rx.remote.helper.retryingResult
import verification2.PrinovoTokenResponse

class RefreshDataSourceImpl(
    private val restApi: HttpApi,
    private val urlProvider: VerificationUrls
) : RefreshDataSource {


    /**
     * Any exception here, including one from building the URL, is returned as a failure rather
     * than thrown.
     */
    override suspend fun refresh(sessionId: String): Result<IdVerificationResponse?> {
        return try {
            val url = urlProvider.refreshResultUrl(sessionId)
            val headers = defaultHeaders()
            restApi.getRefreshResult(url, headers).toResult()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun signupUpdateProfileImage(
        sessionId: String,
        body: UpdateProfileImageBody,
    ): Result<UploadSessionInfo?> {
        return try {
            // This uses retryingResult's default attempt count, and onError reports each failed
            // try. If it still throws after that, the catch below reports the error once more.
            retryingResult(
                onError = { e -> ErrorAnalytics.reportError(e, null, ApiUrls.profileImageUrl(sessionId), null) }
            ) {
                restApi.updateProfileImage(ApiUrls.profileImageUrl(sessionId), headers = defaultHeaders(), body).toResult()
            }
        } catch (e: Exception) {
            ErrorAnalytics.reportError(e, null, ApiUrls.profileImageUrl(sessionId), null)
            Result.failure(e)
        }
    }

    override suspend fun verifyTrigger(
        sessionId: String,
        body: VerifyTriggerBody
    ): Result<VerifyTriggerResponse?> {
        // An empty sessionId selects triggerUrl(), and any other value selects retryTriggerUrl for
        // that session. This happens outside the try, so an exception from urlProvider reaches the
        // caller instead of becoming a failure.
        val url =
            if (sessionId.isEmpty()) {
                urlProvider.triggerUrl()
            } else {
                urlProvider.retryTriggerUrl(sessionId)
            }
        return try {
            // This call asks for four attempts, while the other retried calls keep the default.
            retryingResult(
                attempts = 4,
                onError = { e -> ErrorAnalytics.reportError(e, null, url, null) }
            ) {
                restApi.verifyTrigger(
                    url,
                    headers = defaultHeaders(),
                    body
                ).toResult()
            }
        } catch (e: Exception) {
            ErrorAnalytics.reportError(e, null, url, null)
            Result.failure(e)
        }
    }

    override suspend fun refreshCreateProfile(
        sessionId: String,
        profile: PatronProfile,
    ): Result<RegistrationSession?> {
        return try {
            // createProfileUrl is called again for the request and for each report instead of
            // being stored once.
            retryingResult(
                onError = { e -> ErrorAnalytics.reportError(e, null, urlProvider.createProfileUrl(sessionId), null) }
            ) {
                restApi.createProfile(
                    urlProvider.createProfileUrl(sessionId),
                    headers = defaultHeaders(),
                    profile
                ).toResult()
            }
        } catch (e: Exception) {
            ErrorAnalytics.reportError(e, null, urlProvider.createProfileUrl(sessionId), null)
            Result.failure(e)
        }
    }

    override suspend fun getPrinovoToken(): Result<String?> {
        return try {
            val result = restApi.getPrinovoToken(
                urlProvider.tokenUrl(),
                headers = defaultHeaders()
            )
            // Any exception thrown by unwrapOrThrow is caught below, and only the token field of
            // the unwrapped body is returned.
            val unwrapped = unwrapOrThrow(result)
            Result.success(unwrapped.token)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

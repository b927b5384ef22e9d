package au.com.belsato.crma.feature.signup.domain

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SessionPrepareUseCase {
    private suspend fun fetchBearerToken(): String? {
        val signUpStateResponse = AppCoordinator.instance.getNetworkComponent()
            .getPrinovoAccessToken()

        // A failed fetch is reported to analytics and returns null. A success with no body or
        // token also returns null.
        val exception = signUpStateResponse.exceptionOrNull()
        return if (exception == null) {
            signUpStateResponse.getOrNull()?.token
        } else {
            ErrorAnalytics.reportErrorWithDefaults(exception)
            null
        }
    }

    /**
     * Resolves and returns a bearer token for authentication.
     *
     * @return The bearer token if successful, or null if the token could not be retrieved.
     */
    suspend fun getBearerToken(): String? = withContext(Dispatchers.IO) {
        fetchBearerToken()
    }
}

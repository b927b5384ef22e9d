/*
 * Builds endpoint URLs by appending fixed paths, and for three of them a session id query
 * parameter, to the API base URL taken from the app environment.
 */
package app.verify.endpoints

import environment.AppEnvironment

class VerificationUrls {
    /**
     * Looked up anew on each call rather than cached.
     */
    private fun baseUrl(): String = AppEnvironment.instance.appConfig().environment().apiBaseUrl()

    fun tokenUrl(): String = baseUrl() + "/prinovo/v1/token"
    fun refreshResultUrl(session: String): String = baseUrl() + "/identity-verification/v1/refresh-result?sessionId=" + session
    fun retryTriggerUrl(session: String): String = baseUrl() + "/identity-verification/v1/retry-trigger?sessionId=" + session
    fun triggerUrl(): String = baseUrl() + "/identity-verification/v1/trigger"
    fun createProfileUrl(sessionId: String): String = baseUrl() + "/member-registration/v1/create-profile?sessionId=" + sessionId + "&dataType=2"
}

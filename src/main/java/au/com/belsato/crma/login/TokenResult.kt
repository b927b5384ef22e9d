package au.com.belsato.crma.login

sealed class TokenResult {
    data class Success(val accessToken: String) : TokenResult()
    /**
     * Keeps the raw Throwable rather than mapping it to a LoginError.
     */
    data class Failure(val error: Throwable) : TokenResult()
}

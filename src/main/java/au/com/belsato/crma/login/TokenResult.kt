/*
 * Outcome of getting an access token: the token string, or the Throwable that stopped it.
 */
package au.com.belsato.crma.login

sealed class TokenResult {
    data class TokenResultSuccess(val accessToken: String) : TokenResult()
    data class TokenResultFailure(val error: Throwable) : TokenResult()
}

/*
 * Implements AuthService by passing each call to RemoteGatewayImpl. Account listing and session
 * refresh return the gateway's Single unchanged. authenticate prepares the credentials before the
 * gateway call, and fetchPublicKey turns the response body into text. authenticate takes the
 * public key as a string, the form that fetchPublicKey yields.
 */
package au.com.belsato.crma.login

import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import app.model2.Credentials
import app.model2.UserCrown
import auth.token.encryptWithPublicKey
import auth.token.sha1Hex
import java.nio.charset.Charset
import io.reactivex.rxjava3.core.Single

class LoginProvider(private val remote: RemoteGatewayImpl) : AuthService {
    override fun fetchAccountList(unifiedPatronNumber: String, token: String): Single<PatronAccountResponse> {
        return remote.getCashlessAccounts(unifiedPatronNumber, token)
    }

    override fun refreshSession(refreshToken: String): Single<SessionResponse> {
        return remote.refreshSession(refreshToken)
    }

    override fun authenticate(credentials: Credentials, publicKey: String, useToken: Boolean, useClaims: Boolean): Single<UserCrown> {
        // Surrounding whitespace is removed from both fields before the numeric check and the
        // hashing, so " 1234 " counts as numeric.
        val normalisedUser = credentials.copy(account = credentials.account.trim(), password = credentials.password.trim())
        val numericPassword = normalisedUser.isPasswordNumeric
        // A numeric password is encrypted as it is; any other is SHA-1 hex-hashed first, and the
        // numeric flag goes to loginWithAccount with the key.
        val passwordKey = when {
            numericPassword -> normalisedUser.password.encryptWithPublicKey(publicKey)
            else -> normalisedUser.password.sha1Hex().encryptWithPublicKey(publicKey)
        }
        return remote.loginWithAccount(normalisedUser.account, passwordKey, numericPassword, useToken, useClaims)
    }

    override fun fetchPublicKey(): Single<String> {
        // The body bytes are decoded with the platform default charset, not a fixed one.
        return remote.fetchPublicKey().map { it.bytes().toString(Charset.defaultCharset()) }
    }
}

/*
 * Decodes the payload segment of a JWT to read its exp claim as a Date, and reads the patronId
 * claim from the stored refresh token.
 */
package auth.token

import android.util.Base64
import app.model2.AuthCredentials
import org.json.JSONObject
import java.util.Date

/**
 * exp counts seconds, so an exp of 60 becomes Date(60000) in milliseconds.
 */
fun expiryDate(jwtToken: String): Date = Date(getPayloadPart(jwtToken).getLong("exp") * 1000)

val patronId: String?
    get() {
        // Null when no credentials are stored or they hold no refresh token.
        return AuthCredentials.current()?.run {
            refreshToken?.let {
                getPayloadPart(it).getString("patronId")
            }
        }
    }

private fun getPayloadPart(jwtToken: String): JSONObject {
    val (header, payload, signature) = jwtToken.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
    val decodedPart = String(Base64.decode(payload, Base64.URL_SAFE))
    return JSONObject(decodedPart)
}

/*
 * Encrypts a string with an RSA public key given as PEM text, using OAEP padding, and returns the
 * ciphertext as single-line Base64.
 */
package auth.token

import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

fun String.encryptWithPublicKey(withPublicKey: String): String {
    // Stripping the PEM markers and newlines leaves only the Base64 body of the X.509 key.
    val sanitizedKey = withPublicKey
        .replace(PUBLIC_KEY_START, "")
        .replace(PUBLIC_KEY_END, "")
        .replace("\n", "")

    val publicKey = KeyFactory.getInstance("RSA")
        .generatePublic(X509EncodedKeySpec(Base64.decode(sanitizedKey, Base64.DEFAULT))) as RSAPublicKey

    val cipher = Cipher.getInstance("RSA/None/OAEPPadding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)

    // The input is encoded with the platform default charset, and NO_WRAP keeps the Base64 output
    // free of line breaks.
    return Base64.encodeToString(cipher.doFinal(toByteArray(Charset.defaultCharset())), Base64.NO_WRAP)
}

private const val PUBLIC_KEY_START = "-----BEGIN PUBLIC KEY-----"
private const val PUBLIC_KEY_END = "-----END PUBLIC KEY-----"

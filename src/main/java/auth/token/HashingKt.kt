/*
 * Hashes a string with SHA-1 and returns the digest as uppercase hex.
 */
package auth.token

import java.security.MessageDigest

fun String.sha1Hex(): String = digestHex("SHA-1", this).uppercase()

private fun digestHex(algorithm: String, input: String): String {
    val digest = MessageDigest.getInstance(algorithm).digest(input.toByteArray())
    return buildString(digest.size * 2) {
        // Masking with 0xFF turns a signed byte such as -1 into 255, which keeps both nibble
        // indexes in 0..15.
        digest.forEach { b ->
            val v = b.toInt() and 0xFF
            append("0123456789ABCDEF"[v shr 4])
            append("0123456789ABCDEF"[v and 0xF])
        }
    }
}

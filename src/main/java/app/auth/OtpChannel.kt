/*
 * Immutable pair of strings: a channel method and its value.
 */
package app.auth

data class OtpChannel (
    val method: String,
    val value: String
)

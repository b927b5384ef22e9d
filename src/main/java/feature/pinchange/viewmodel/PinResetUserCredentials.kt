/*
 * Holds the access token, member ID and member property for a PIN reset.
 */
package feature.pinchange.viewmodel

data class PinResetUserCredentials(
    val accessToken: String,
    val memberId: String,
    val memberProperty: String
)

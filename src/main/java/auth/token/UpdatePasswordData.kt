/*
 * Carries a token and an optional member number.
 */
package auth.token

data class UpdatePasswordData(
    val token: String,
    val memberNumber: String?
)

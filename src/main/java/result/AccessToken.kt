package result

/**
 * Wallet web app session tokens; a missing refresh token is kept as "".
 */
data class AccessToken(
    val accessToken: String,
    val refreshToken: String
)

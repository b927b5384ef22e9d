package state

/**
 * The wallet web app session as the web app screen sees it. [token] is the wallet access token
 * (null until the first session arrives); [isRefresh] tells a renewed session from a new one.
 */
data class AccessTokenState(
    val token: String? = null,
    val isLoading: Boolean = true,
    val isRefresh: Boolean? = null,
    val hasError: Boolean = false
) {
    /** The session's access token; null while no session has been had. */
    val session: String? get() = token

    /** The access token to hand to the page. */
    val accessToken: String get() = token.orEmpty()
}

package wallet

/**
 * The cookie that hands the wallet web app its session: the wallet access token for the given
 * property (e.g. "Sydney").
 */
fun buildSessionCookie(accessToken: String, property: String): String =
    "WalletSession$property=$accessToken; Path=/; Secure"

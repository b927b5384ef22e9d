package links

import environment.AppEnvironment

/**
 * The wallet web app (Sydney cashless). It is served under "wallet/" of the Sydney content host,
 * or of the local base URL when one is set.
 */
fun walletWebAppUrl(): String = walletCookieUrl() + "wallet/"

/**
 * The URL the wallet session cookie is set for: the host of the wallet web app.
 */
fun walletCookieUrl(): String = AppEnvironment.current().publicContentBaseUrl()

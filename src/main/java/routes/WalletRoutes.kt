package routes

import links.walletWebAppUrl

/**
 * Pages of the wallet web app that the wallet main screen opens.
 */
object WalletRoutes {
    fun dashboard(): String = walletWebAppUrl() + "dashboard"

    fun deposit(): String = walletWebAppUrl() + "deposit"

    fun withdraw(): String = walletWebAppUrl() + "withdraw"

    fun manageLimits(): String = walletWebAppUrl() + "limits"

    fun transaction(): String = walletWebAppUrl() + "transactions"

    fun playSafe(): String = walletWebAppUrl() + "playsafe"
}

package app.deposit

import routes.WalletRoutes

/**
 * The wallet web app page for depositing funds, opened from the chip purchase screen.
 */
fun depositFundsRoute(): String = WalletRoutes.deposit()

package au.com.belsato.crma.wallet.domain.enums

import actions.ActionList

/**
 * Buttons of the wallet main screen: the wallet web pages, chip purchase, and the device-security
 * and biometric retry/exit buttons.
 */
enum class WalletMainActions : ActionList {
    WalletActionDeposit,
    WalletActionWithdraw,
    WalletActionManageLimits,
    WalletActionTransaction,
    WalletActionPurchase,
    WalletActionDashboard,
    WalletActionPlaySafe,
    WalletActionSettings,
    WalletActionRetryBio,
    WalletActionExitBio
}

package au.com.belsato.crma.wallet.ui.main

import au.com.belsato.crma.wallet.domain.enums.WalletMainActions
import rewards.cells.RewardsCell

/**
 * Gets the analytics action label for a RewardsCell
 *
 * @param rewardsCell The RewardsCell to get the action label for
 * @return The analytics action label or null if the cell has no tracked action
 *
 * Action labels:
 * - deposit, withdraw, transactions, purchase_chips
 * - account_dashboard, crown_playsafe, manage_limits
 */
fun getActionLabel(rewardsCell: RewardsCell): String? {
    return resolveAnalyticsKey(rewardsCell)
}

private fun resolveAnalyticsKey(cell: RewardsCell): String? {
    // Only these three cell types carry a tracked action; any other cell, or a null action, yields
    // no label.
    val action = when (cell) {
        is RewardsCell.MainButtons -> cell.actions
        is RewardsCell.ButtonFilled -> cell.actions
        is RewardsCell.ButtonOutline -> cell.actions
        else -> null
    } ?: return null

    // Actions not listed here, such as retry, exit or settings, get no label and are not tracked.
    val key = when (action) {
        WalletMainActions.WalletActionDeposit -> "deposit"
        WalletMainActions.WalletActionWithdraw -> "withdraw"
        WalletMainActions.WalletActionTransaction -> "transactions"
        WalletMainActions.WalletActionPurchase -> "purchase_chips"
        WalletMainActions.WalletActionDashboard -> "account_dashboard"
        WalletMainActions.WalletActionPlaySafe -> "crown_playsafe"
        WalletMainActions.WalletActionManageLimits -> "manage_limits"
        else -> null
    }

    return key
}

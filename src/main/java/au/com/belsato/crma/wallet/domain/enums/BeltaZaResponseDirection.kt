package au.com.belsato.crma.wallet.domain.enums

import actions.NavigationDirection

/**
 * Where the purchase response screen returns to.
 */
enum class BeltaZaResponseDirection : NavigationDirection {
    BackToWalletChips,
    BackToWalletMain
}

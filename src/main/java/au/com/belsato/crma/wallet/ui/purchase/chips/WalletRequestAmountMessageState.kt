/*
 * Validation messages shown for the requested chip purchase amount.
 */
package au.com.belsato.crma.wallet.ui.purchase.chips

enum class WalletRequestAmountMessageState {
    InitialState,
    InsufficientState,
    IncrementErrorState,
    ApiError
}

/*
 * The two errors the wallet repositories report: an HTTP 401 and every other failure.
 */
package au.com.belsato.crma.wallet.domain.error

sealed class WalletError : Throwable() {
    data object DG401Error : WalletError()
    data object DGCommonError : WalletError()
}

/*
 * Holds the UI state of a wallet chip screen; every field has a default, so
 * WalletPChipScreenState() means not loading, zero amounts, initial message and no QR code.
 */
package app.wallet.chip

import au.com.belsato.crma.wallet.ui.purchase.chips.WalletRequestAmountMessageState
import au.com.belsato.crma.wallet.ui.purchase.chips.WalletRequestQrCodeState
import state.QrCodeState
import table.TableValue

data class WalletPChipScreenState(
    val id: Int = 0,
    val isLoading: Boolean = false,
    val tableValues: TableValue = TableValue(),
    val requestAmountValue: Double = 0.0,
    val availableFundsValue: Double = 0.0,
    val amountMessage: WalletRequestAmountMessageState = WalletRequestAmountMessageState.InitialState,
    val qrCodeState: QrCodeState = QrCodeState(WalletRequestQrCodeState.NoQrCode)
)

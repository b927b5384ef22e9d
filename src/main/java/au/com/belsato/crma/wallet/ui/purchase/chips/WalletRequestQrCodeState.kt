package au.com.belsato.crma.wallet.ui.purchase.chips

/**
 * Outcome of the most recent QR scan on the chip screen.
 */
enum class WalletRequestQrCodeState {
    NoQrCode,
    WrongQrCode,
    ValidQrCode
}

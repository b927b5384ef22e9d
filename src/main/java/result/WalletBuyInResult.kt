package result

/**
 * Outcome of a chip buy-in. The no-argument form is a failure with no code (for example when no
 * DG token could be had). [code] is the back end's error number (1156 table closed, 1157 program
 * play, 1158 insufficient balance); [isProcessing] means the request was accepted.
 */
data class WalletBuyInResult(
    val success: Boolean = false,
    val isProcessing: Boolean = false,
    val code: String? = null,
    val requestId: String? = null,
    val timestamp: String = ""
)

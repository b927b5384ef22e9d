/*
 * Defines the wallet analytics screens, each of which reports the wallet category as its feature
 * name and has no main section. Each subclass is a new object per instance, so an endPath set
 * through withArguments stays with that instance.
 */
package au.com.belsato.crma.analytics

sealed class WalletScreen private constructor(
    override val screenName: String
) : IScreenName {

    class Biometrics : WalletScreen("biometrics")

    class QrCodeCapture : WalletScreen("qr_code_capture")

    /**
     * This screen's name is empty.
     */
    class TabMain : WalletScreen("")

    class WalletHome: WalletScreen("wallet_home")

    class WebAppScreen: WalletScreen("web_app_screen")

    class PurchaseChipsSelection: WalletScreen("purchase_chips_selection")

    class ChipPurchaseConfirmation: WalletScreen("chip_purchase_confirmation")

    class PurchaseInsufficientBalance: WalletScreen("insufficient_balance_error")

    class PurchaseProgramPlay: WalletScreen("program_play_error")

    class PurchaseTableClosed: WalletScreen("table_closed_error")

    class PurchaseGeneral: WalletScreen("general_error")

    class PurchaseProcessed: WalletScreen("chip_purchase_processed")

    override val main: String?
        get() = null

    override val featureName: String
        get() = CategoryScreenNames.Wallet.category

    /**
     * Starts as null and is set only through withArguments or by direct assignment.
     */
    override var endPath: String? = null

    /**
     * Sets [endPath] (e.g. "invalid_qr_code") and returns this screen, for chained tracking calls.
     */
    fun withArguments(arguments: String): WalletScreen = apply { endPath = arguments }

    /**
     * Returns null for every item name, so no wallet item name is filtered.
     */
    override fun filterItemName(itemName: String): String? {
        return null
    }
}

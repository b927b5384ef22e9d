/*
 * Maps each screen group to the category string reported for it; being internal, it is visible
 * only inside this module.
 */
package au.com.belsato.crma.analytics

internal enum class CategoryScreenNames(val category: String) {
    Onboarding("onboard"),
    Browse("browse"),
    DeeperBrowse("deeper browse"),
    Search("search"),
    Info("details"),
    Rewards("rewards"),
    Notification("notification"),
    Inbox("notifications"),
    Saved("saved"),
    /**
     * Shares "details" with Info, so mapping a category string back to a constant cannot tell
     * these two apart.
     */
    Details(category = "details"),
    Primer("primer"),
    PinReset("pin_reset"),
    EditDetails("edit_details"),
    ResetPassword("reset_password"),
    DarkAppTheme("app_theme"),
    TroubleLoggingScreen("trouble_logging"),
    PasStatementScreen(category = "pas"),
    PushNotifications(category = "push_notifications"),
    Registration("member_registration"),
    Reverification("member_reverification"),
    Wallet("cashless"),
}

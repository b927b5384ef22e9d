/*
 * Error categories, each paired with a snake_case rawValue, such as RewardErrorScreen to
 * rewards_err_screen.
 */
package au.com.belsato.crma.data.api.rx.errors

enum class ErrorTypes(val rawValue: String) {
    Notifications("notifications_err_screen"),
    General("general"),
    Api("api"),
    RewardErrorScreen("rewards_err_screen"),
    PinResetError("pin_reset_error")
}

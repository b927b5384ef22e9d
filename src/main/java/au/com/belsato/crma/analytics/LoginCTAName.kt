/*
 * Call-to-action names for the login flow, with the string to report held in value.
 */
package au.com.belsato.crma.analytics

enum class LoginCTAName(val value: String) {
    back("back"),
    /**
     * The only value that differs from its constant name: it adds a trailing "?".
     */
    trouble_logging_in("trouble_logging_in?"),
    log_in("log_in"),
    try_again("try_again"),
    reset_password("reset_password"),
    continue_as_a_guest("continue_as_a_guest"),
    try_again_using_PIN("try_again_using_PIN"),
    set_password("set_password"),
    return_to_log_in("return_to_log_in"),
    cancel("cancel"),
    ok("ok"),
    log_in_to_crown_rewards("log_in_to_crown_rewards");
}

/*
 * Lists the failure categories shown after a temporary password check fails.
 */
package au.com.belsato.crma.feature.reset.otp

enum class TempPasswordErrorState {
    SystemError,
    Unknown,
    Unauthorised
}

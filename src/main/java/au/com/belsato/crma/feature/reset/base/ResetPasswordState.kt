/*
 * Two outcomes of a password reset: success or failure.
 */
package au.com.belsato.crma.feature.reset.base

enum class ResetPasswordState {
    Success,
    Failure
}

/*
 * Enumerates the possible results of validating a user, including guest-specific outcomes.
 */
package au.com.belsato.crma.login.domain

enum class UserValidatorStatus {
    CommonUserSuccess,
    GuestUserSuccess,
    GuestWithoutCash,
    ValidationFailed
}

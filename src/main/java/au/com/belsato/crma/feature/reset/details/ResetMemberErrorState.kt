/*
 * Error categories that the member check maps server error codes onto.
 */
package au.com.belsato.crma.feature.reset.details

enum class ResetMemberErrorState {
    Number,
    Email,
    SystemError,
    Unknown,
    IncorrectError
}

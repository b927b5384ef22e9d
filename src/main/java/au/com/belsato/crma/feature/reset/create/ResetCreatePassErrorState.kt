/*
 * Error categories a failed password create or change request can report.
 */
package au.com.belsato.crma.feature.reset.create

enum class ResetCreatePassErrorState {
    OldPassword,
    SystemError,
    Unknown
}

/*
 * Outcomes for unrecoverable update failures; UpdateErrorMapper picks one per error code.
 */
package au.com.belsato.crma.feature.contact.presentation.upload

enum class FatalErrorState {
    TrySomeTime,
    GoToDesk,
    Logout,

}

/*
 * Closed set of two singleton login results: cancelled and locked.
 */
package au.com.belsato.crma.feature.contact.presentation.member

sealed class LoginOutcome {
    object LoginCancelled : LoginOutcome()
    object LoginLocked : LoginOutcome()

}

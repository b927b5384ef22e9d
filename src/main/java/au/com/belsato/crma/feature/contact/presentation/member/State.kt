/*
 * Two-value enum that tells PIN entry apart from password entry.
 */
package au.com.belsato.crma.feature.contact.presentation.member

enum class State {
    Pin,
    Password
}

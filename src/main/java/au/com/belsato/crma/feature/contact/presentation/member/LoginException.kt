/*
 * Wraps a login failure; MemberNumberViewModel maps its cause to navigation.
 */
package au.com.belsato.crma.feature.contact.presentation.member

class LoginException(e:Throwable): Exception(e) {
}

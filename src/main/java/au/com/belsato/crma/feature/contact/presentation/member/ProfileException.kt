/*
 * Wraps a profile-loading failure; the view model maps its HTTP cause.
 */
package au.com.belsato.crma.feature.contact.presentation.member

class ProfileException(e:Throwable): Exception(e) {
}

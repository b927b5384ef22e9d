/*
 * Closed set of navigation targets that MemberNumberViewModel posts after a PIN submission; only
 * Next carries data.
 */
package au.com.belsato.crma.feature.contact.presentation.member

import member.profile.MemberProfile

sealed class MemberNavigation {
    object NavigationError : MemberNavigation()
    object Unauthorised : MemberNavigation()
    /**
     * Posted on successful authentication, carrying the returned profile.
     */
    data class Next(val profile: MemberProfile) : MemberNavigation()
    object PasswordLockout : MemberNavigation()
    object PinLockout : MemberNavigation()
    object InvalidMember : MemberNavigation()
    object UnauthorisedMember : MemberNavigation()
}

/*
 * Outcome of member-ID entry: nothing yet, or an accepted member ID.
 */
package au.com.belsato.crma.info.pinReset.unauth.viewmodel

sealed class MemberState {
    object Empty : MemberState()
    data class SuccessMember(val memberId: String) : MemberState()
}

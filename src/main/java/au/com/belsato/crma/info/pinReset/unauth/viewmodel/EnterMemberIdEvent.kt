/*
 * Events the member-ID entry screen sends: go on with a chosen contact option, cancel, skip or
 * dismiss.
 */
package au.com.belsato.crma.info.pinReset.unauth.viewmodel

import au.com.belsato.crma.info.pinReset.auth.viewmodel.ContactOption

sealed class EnterMemberIdEvent {
    data class GoToNext(val contact: ContactOption) : EnterMemberIdEvent()
    object Cancel : EnterMemberIdEvent()
    object Skip : EnterMemberIdEvent()
    object Dismiss : EnterMemberIdEvent()
}

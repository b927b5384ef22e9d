/*
 * Enumerates three user states, Guest, GuestOfMember and FullMember, with no data.
 */
package au.com.belsato.crma.torrerex.state

enum class UserLoggedStatus {
    Guest,
    GuestOfMember,
    FullMember
}

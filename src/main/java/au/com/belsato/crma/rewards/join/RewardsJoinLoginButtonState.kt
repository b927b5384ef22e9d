/*
 * Two states choosing whether the join toolbar action logs in or out.
 */
package au.com.belsato.crma.rewards.join

enum class RewardsJoinLoginButtonState {
    Login,
    LogOut
}

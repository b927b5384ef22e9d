/*
 * Holds the join screen's ordered rows together with the login button's state.
 */
package rewards.join

import au.com.belsato.crma.rewards.join.RewardsJoinLoginButtonState

data class RewardsJoinScreenState(
    val items: List<JoinScreenItem>,
    val loginButtonState: RewardsJoinLoginButtonState,
)

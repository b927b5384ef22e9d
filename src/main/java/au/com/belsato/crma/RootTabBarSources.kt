package au.com.belsato.crma

import androidx.lifecycle.LiveData
import app.member.profile.MemberProfile
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.statements.PasStatementProvider
import au.com.belsato.crma.rewards.RewardsDataSource
import au.com.belsato.crma.rewards.Tier

// What the main tabs read to choose their menu and badges, as RootTabBarActivity names it.

/** The signed-in member's patron record. */
internal val MemberProfile.patron: MemberProfile get() = this

/** A rewards member: signed in with a tier other than guest (as RewardsAccessGate decides). */
internal fun MemberProfile.isRewardsMember(): Boolean = isPending && tier != Tier.guest

/** The wallet tab is offered when remote config turns the wallet feature on. */
internal val MemberProfile.isWalletEnabled: Boolean
    get() = AppCoordinator.shared.remoteConfigProvider.cashlessSydney.enableWalletFeature

/** The Info tab badge: the member's statements not read yet. */
internal fun PasStatementProvider.getUnreadCount(): LiveData<Int> = countBadge

/** The Rewards tab badge: the member's parking, dining and hotel rewards. */
internal fun RewardsDataSource.getBadgeCount(): Int = rewardsFilter.getSummary()?.totalCount ?: 0

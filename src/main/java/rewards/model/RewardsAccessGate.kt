/*
 * Runs success only when the profile is pending and its tier isn't guest. Every other combination
 * runs failure, and exactly one of the two callbacks runs.
 */
package rewards.model

import app.member.profile.MemberProfile
import au.com.belsato.crma.rewards.Tier

class RewardsAccessGate(private val userManager : MemberProfile)
{
    fun ifRewardsMember(success : () -> Unit, failure : () -> Unit)
    {
        if (userManager.isPending && (userManager.tier != Tier.guest))
        {
            success.invoke()
        }
        else
        {
            failure.invoke()
        }
    }
}

/*
 * Builds the rewards header ribbon from the member profile: a greeting, a tier label with
 * localized suffix, a member number with localized prefix, and a tier colour.
 */
package rewards

import app.member.profile.MemberProfile
import app.rewards.model.MemberRibbonModel
import au.com.belsato.crma.data.api.ContentKey
import tier.BucketHasher
import tier.TierColor

class RewardsHeaderBuilder(
    private val userManager: MemberProfile
) {

    private fun resolveTierColor(): Int {
        // The Sydney colour is chosen when the phone value contains "sydney" in any case; a null
        // phone takes the default colour.
        return if (userManager.phone?.contains("sydney", ignoreCase = true) == true) {
            TierColor(userManager.tier).sydneyColor()
        } else {
            TierColor(userManager.tier).defaultColor()
        }
    }

    fun buildHeader(): MemberRibbonModel {
        return MemberRibbonModel(
            colorTier = resolveTierColor(),
            memberGreetings = "Hi " + userManager.displayName,
            memberTier = "${BucketHasher.tierLabel(userManager.tier)} ${ContentKey.RewardsHeaderTier.getLocalizedContent()}",
            memberNumber = "${ContentKey.RewardsHeaderMember.getLocalizedContent()} ${userManager.memberId ?: ""}",
        )
    }
}

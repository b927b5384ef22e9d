/*
 * Picks the list of tier card drawables to show for a member, choosing between two five-entry
 * lists by whether a location equals Sydney. When the profile's isPending flag is set, the
 * location is derived from the profile's phone value; otherwise the location given to the
 * constructor is used.
 */
package calranex

import app.member.profile.MemberProfile
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.models.PropertyEnvironment

/**
 * 会员卡选择器
 * @property location Location
 * @property userRepo MemberProfile
 */
class CalraNexSelector(
    private val location: PropertyEnvironment.Location,
    private val userRepo: MemberProfile
) {
    private fun memberCards() = arrayListOf(
            R.drawable.tier_card_member,
            R.drawable.tier_card_silver,
            R.drawable.tier_card_gold,
            R.drawable.tier_card_platinum,
            R.drawable.tier_card_black
    )

    /**
     * Same length as the member list, so positions line up; here the first two positions share one
     * drawable.
     */
    private fun crystalCards() = arrayListOf(
            R.drawable.tier_card_crystal,
            R.drawable.tier_card_crystal,
            R.drawable.tier_card_gold,
            R.drawable.tier_card_platinum,
            R.drawable.tier_card_black
    )

    private fun cardsFor(isSydney: Boolean) = if (isSydney) crystalCards() else memberCards()

    private fun resolveUserLocation(): PropertyEnvironment.Location {
        // A null phone is passed on as an empty string.
        return PropertyEnvironment.Location.Factory.fromRewardTitle(userRepo.phone ?: "")
    }

    private fun isUserLocationEnabled(): Boolean {
        return userRepo.isPending
    }

    /**
     * Builds a fresh list on each call, so a caller that changes the returned list does not affect
     * later calls.
     */
    fun getTierCards(): List<Int> {
        return if (isUserLocationEnabled()) {
            cardsFor(resolveUserLocation() == PropertyEnvironment.Location.sydney)
        } else {
            cardsFor(location == PropertyEnvironment.Location.sydney)
        }
    }
}

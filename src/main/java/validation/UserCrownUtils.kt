package validation

import app.location.isEligible
import app.model2.UserCrown
import au.com.belsato.crma.rewards.Tier

/**
 * Reads of the log-in response (UserCrown) that the login flow decides on.
 */
object UserCrownUtils {

    /**
     * A guest of a member logs in with the guest tier; the tier is matched ignoring case.
     */
    fun isGuest(userCrown: UserCrown): Boolean = Tier.fromRawValue(userCrown.currentTier) == Tier.guest

    /**
     * True when the response lists at least one cashless (eCash) account held at a venue. A
     * missing list counts as none.
     */
    fun hasECash(userCrown: UserCrown): Boolean =
        userCrown.accountList.orEmpty().any { isEligible(it.locationCode ?: "") }
}

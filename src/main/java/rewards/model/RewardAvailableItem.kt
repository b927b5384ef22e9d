/*
 * Holds one redeemable reward: its code, expiry and issued dates, balance as strings, and a
 * date-offset flag.
 */
package rewards.model

data class RewardAvailableItem(val rewardCode : String?,
                               val expiryDate : String?,
                               val issuedDate: String?,
                               val isDateAfterOffset : Boolean,
                               val availableBalance : String?)

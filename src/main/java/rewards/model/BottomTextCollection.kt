/*
 * Holds three optional text blocks: how to earn, how to redeem, and terms.
 */
package rewards.model

data class BottomTextCollection(val howToEarn:String?,
                                val howToRedeem:String?,
                                val termsAndConditions:String?)

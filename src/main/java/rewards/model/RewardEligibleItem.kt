/*
 * Holds progress towards a reward as a ratio and a target, in numbers and display strings, plus
 * two field labels and a gaming flag.
 */
package rewards.model

data class RewardEligibleItem(val ratio: Int,
                              val target: Int,
                              val ratioString: String,
                              val targetString: String,
                              val fieldNameLeft: String?,
                              val fieldNameRight: String?,
                              val gamingContent: Boolean)

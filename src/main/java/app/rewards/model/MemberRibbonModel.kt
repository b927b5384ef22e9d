/*
 * Holds a member's greeting, tier name, member number and Int colorTier.
 */
package app.rewards.model

data class MemberRibbonModel(
    val colorTier: Int,
    val memberGreetings: String,
    val memberTier: String,
    val memberNumber: String,
)

/*
 * Holds the VIP title and its text, both non-null strings.
 */
package app.rewards.model

data class UserVipModel(val vipTitle: String, val vipText: String)

/*
 * Holds an image URL and title text for a user tier.
 */
package app.rewards.model

data class UserTiersModel(val imageUrl: String, val titleText: String)

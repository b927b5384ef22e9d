/*
 * Carries a required guid with an optional type, detail URL and image URL.
 */
package app.entertainment

data class EventCollectionCallbackModel(
    val guid: String,
    val type: String?,
    val detailUrl: String?,
    val imageUrl: String?
)

/*
 * Plain data holder for an announcement card and whether to show it.
 */
package app.announcement

data class MessageCardModel(
    val title: String?,
    val text: String?,
    val ctaText: String?,
    val ctaUrl: String?,
    val showAnnouncement: Boolean
)

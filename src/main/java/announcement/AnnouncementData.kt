/*
 * Holds an announcement that Gson parses from JSON with capitalized keys, where every field may be
 * absent; isDisplayable decides whether it has enough content to show.
 */
package announcement

import com.google.gson.annotations.SerializedName

data class AnnouncementData(
    @SerializedName("AnnouncementType") val announcementType: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Summary") val summary: String? = null,
    @SerializedName("Text") val text: String? = null,
    @SerializedName("Link") val link: String? = null,
    @SerializedName("LinkText") val linkText: String? = null,
    @SerializedName("CtaUrl") val ctaUrl: String? = null,
    @SerializedName("CtaText") val ctaText: String? = null,
    @SerializedName("ButtonText") val buttonText: String? = null
) {
    /**
     * True only when both type and summary are non-null and non-empty; a whitespace-only summary
     * still passes.
     */
    fun isDisplayable(): Boolean =
        !announcementType.isNullOrEmpty() && !summary.isNullOrEmpty()
}

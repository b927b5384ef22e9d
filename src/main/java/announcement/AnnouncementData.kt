package announcement

import com.google.gson.annotations.SerializedName as c_2

data class AnnouncementData(
    @c_2("AnnouncementType") val announcementType: String? = null,
    @c_2("Title") val title: String? = null,
    @c_2("Summary") val summary: String? = null,
    @c_2("Text") val text: String? = null,
    @c_2("Link") val link: String? = null,
    @c_2("LinkText") val linkText: String? = null,
    @c_2("CtaUrl") val ctaUrl: String? = null,
    @c_2("CtaText") val ctaText: String? = null,
    @c_2("ButtonText") val buttonText: String? = null
) {
    /**
     * Both the type and the summary must be non-empty; the title, text and link fields may all be
     * missing.
     */
    fun isDisplayable(): Boolean =
        !announcementType.isNullOrEmpty() && !summary.isNullOrEmpty()
}

/*
 * Maps image uses to pixel widths and builds sized image URLs through ImageUtils.
 */
package au.com.belsato.crma.utility

enum class SetWidthImage(private val width: Int) {
    Icon(64),
    BigIcon(128),
    Thumbnail(200),
    SmallItem(400),
    FeatureItem(1080),
    DetailMain(1080),
    CardItem(1080),
    Origin(-1);

    fun buildUrl(url: String?): String {
        return when {
            // Null or empty input gives "", and Origin returns the URL unchanged, so its -1 width
            // is never applied.
            url.isNullOrEmpty() -> ""
            this == Origin -> url
            else -> ImageUtils.withWidth(url, width)
        }
    }
}

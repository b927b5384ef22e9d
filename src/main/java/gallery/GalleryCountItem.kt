/*
 * Pairs a gallery image url with an optional count string that is null when absent.
 */
package gallery

data class GalleryCountItem(val url: String, val count: String? = null)

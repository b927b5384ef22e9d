package app.gallery

import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel

/**
 * Hands the gallery of an entry, and the item to start at, from the detail screen to the gallery
 * screen it opens.
 */
class ImagesHolder {
    companion object {
        var images: List<DetailedEntertainmentModel.EntertainmentData.GalleryItem>? = null
        var position: Int = 0
    }
}

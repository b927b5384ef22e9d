package gallery

import app.gallery.ImagesHolder
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel

/**
 * Where a detail screen leaves the gallery it opens: the items and the tapped one, read by the
 * gallery screen through [ImagesHolder].
 */
object GallerySelection {

    fun setList(list: List<DetailedEntertainmentModel.EntertainmentData.GalleryItem>?) {
        ImagesHolder.images = list
    }

    fun setPosition(position: Int) {
        ImagesHolder.position = position
    }
}

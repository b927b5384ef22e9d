/*
 * Maps nullable announcement data to a banner item model, returning null when the data itself is
 * null.
 */
package announcement2

import announcement.AnnouncementData
import app.util.nullIfBlank
import au.com.belsato.crma.feature.announcement.banner.AnnouncementItemModel

/**
 * Optional text fields pass through nullIfBlank, while summary is asserted non-null, so a null
 * summary throws here.
 */
fun AnnouncementData?.toAnnouncementItemModel() =
    this?.let { data ->
        AnnouncementItemModel(
            header = data.title.nullIfBlank(),
            summary = data.summary!!,
            readMore = data.buttonText.nullIfBlank(),
            link = data.link.nullIfBlank(),
            linkText = data.linkText.nullIfBlank(),
            type = data.announcementType.nullIfBlank()
        )
    }

package announcement2

import announcement.AnnouncementData
import app.welreno.VenueLocator
import au.com.belsato.crma.feature.announcement.banner.AnnouncementItemModel

/**
 * The What's On announcement: the current property's entry of the What's On announcement object
 * (remote config `callaro_announcement`).
 */
class CallaroMessageProvider : MessageCardProvider() {

    override fun isAnnouncementShown(): Boolean =
        VenueLocator.instance.locationDetails?.showAnnouncement == true

    override fun getAnnouncementData(): AnnouncementData? =
        VenueLocator.instance.locationDetails?.announcementData

    /**
     * The banner, as the What's On list reads it.
     */
    val announcementItem: AnnouncementItemModel?
        get() = getMessage()
}

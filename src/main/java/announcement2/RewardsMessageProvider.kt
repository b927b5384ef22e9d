package announcement2

import announcement.AnnouncementData
import app.welreno.VenueLocator

/**
 * The Rewards tab announcement: the current property's tier-benefit settings of the rewards
 * feature object (remote config `feature_object_rewards`).
 */
class RewardsMessageProvider : MessageCardProvider() {

    override fun isAnnouncementShown(): Boolean =
        VenueLocator.instance.locationOption?.showAnnouncement == true

    override fun getAnnouncementData(): AnnouncementData? =
        VenueLocator.instance.locationOption?.announcementData

    /**
     * The dashboard's name for [setState]: true when the banner is collapsed.
     */
    fun setCollapsed(collapsed: Boolean) = setState(collapsed)
}

package announcement2

import announcement.AnnouncementData
import app.announcement.MessageCardModel
import au.com.belsato.crma.feature.announcement.banner.AnnouncementItemModel

/**
 * The announcement of one tab for the current property, as remote config gives it: the banner on
 * the tab ([getMessage]) and the full message card behind "read more" ([getModel]). The banner's
 * collapsed state is kept here, so a rebuilt banner keeps it.
 */
abstract class MessageCardProvider {

    private var stateCollapse = false

    /**
     * Whether the current property shows an announcement, and the announcement itself.
     */
    protected abstract fun isAnnouncementShown(): Boolean

    protected abstract fun getAnnouncementData(): AnnouncementData?

    /**
     * The banner, or null when the property shows no announcement or it lacks a type or summary.
     */
    fun getMessage(): AnnouncementItemModel? {
        val data = getAnnouncementData()
        if (!isAnnouncementShown() || data == null || !data.isDisplayable()) return null
        return data.toAnnouncementItemModel()?.setStateCollapse(stateCollapse)
    }

    /**
     * The message card; showAnnouncement is false when there is nothing to show.
     */
    fun getModel(): MessageCardModel? {
        val data = getAnnouncementData()
        return MessageCardModel(
            title = data?.title,
            text = data?.text,
            ctaText = data?.ctaText,
            ctaUrl = data?.ctaUrl,
            showAnnouncement = isAnnouncementShown() && data != null && data.isDisplayable()
        )
    }

    /**
     * Sets the banner's collapsed state (true collapses it).
     */
    fun setState(isCollapsed: Boolean) {
        stateCollapse = isCollapsed
    }
}

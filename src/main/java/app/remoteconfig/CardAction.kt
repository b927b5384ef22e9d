package app.remoteconfig

import announcement.AnnouncementData

/**
 * Names around the announcement cards that remote config turns on per property.
 */
object CardAction {
    object SessionStatusNames {
        /** Whether a property's announcement card is on, and the announcement it shows. */
        interface SessionStatus {
            fun isActive(): Boolean

            fun getAnnouncement(): AnnouncementData?
        }
    }
}

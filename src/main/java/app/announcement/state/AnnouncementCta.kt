/*
 * Event carrying a call-to-action's name and URL for announcement handlers.
 */
package app.announcement.state

data class AnnouncementCta(val ctaName:String,val ctaUrl:String): AnnouncementEvent

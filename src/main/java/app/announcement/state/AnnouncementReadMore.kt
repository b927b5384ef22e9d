/*
 * Event carrying the name of the read-more button that was pressed.
 */
package app.announcement.state

data class AnnouncementReadMore(val buttonName:String): AnnouncementEvent

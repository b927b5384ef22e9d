/*
 * Event carrying a category's guid, title and tag, each of which may be null.
 */
package app.announcement.state

data class CategoryCallbackModel(val guid:String?, val title:String?,val tag:String?): AnnouncementEvent

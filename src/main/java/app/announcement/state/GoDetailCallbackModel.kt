/*
 * Event carrying a detail item's guid with its optional URL and image.
 */
package app.announcement.state

data class GoDetailCallbackModel(val guid:String, val url:String?, val image:String?): AnnouncementEvent //gotodetail

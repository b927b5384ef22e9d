/*
 * Navigation event to a detail screen by guid, with optional URL and image.
 */
package app.announcement.state

data class ToDetail(val guid:String,val url:String?,val image:String?):NavigationEvent

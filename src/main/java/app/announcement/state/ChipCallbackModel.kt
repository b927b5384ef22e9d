/*
 * Event carrying a chip list together with one index into it.
 */
package app.announcement.state

data class ChipCallbackModel(val list:List<ChipCategoryModel>, val index:Int): AnnouncementEvent

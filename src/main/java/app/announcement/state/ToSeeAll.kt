/*
 * Navigation event to a see-all screen; selectable defaults to false.
 */
package app.announcement.state

data class ToSeeAll(val title:String?=null,val tag:String?=null,val selectable:Boolean=false):NavigationEvent

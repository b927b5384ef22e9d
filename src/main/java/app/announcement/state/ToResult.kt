/*
 * Navigation event to results; every field is optional and defaults to null.
 */
package app.announcement.state

data class ToResult(val guid:String?=null,val tag:String?=null,val title:String?=null,val ticket:String?=null):NavigationEvent

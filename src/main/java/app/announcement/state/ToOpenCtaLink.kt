/*
 * Navigation event to open a CTA link, keeping the button name.
 */
package app.announcement.state

data class ToOpenCtaLink(val link:String,val buttonName:String):NavigationEvent

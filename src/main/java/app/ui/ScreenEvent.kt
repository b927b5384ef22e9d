/*
 * Sealed set of screen events: empty, error with a type, or content with an item name. Each
 * carries a mutable screen name that withScreenName sets before the event is sent.
 */
package app.ui

import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.data.api.rx.errors.ErrorTypes

sealed class ScreenEvent {

    /**
     * Declared in the body rather than in a constructor, so it is left out of the data classes'
     * equals. EmptyEvent is a single object, so setting its screen name overwrites the value for
     * every use.
     */
    var screenName: IScreenName? = null

    object EmptyEvent : ScreenEvent()
    data class ErrorEvent(val type: ErrorTypes) : ScreenEvent()
    data class ContentEvent(val itemName: String?) : ScreenEvent()

    // Set the screenName and return the event
    fun withScreenName(screen: IScreenName): ScreenEvent {
        this.screenName = screen
        return this
    }
}

/*
 * Defines the category tags, each with a raw label, a name to show and an analytics screen from
 * BrowseScreen; @Keep keeps the constants through code shrinking.
 */
package au.com.belsato.crma.ui.common.views

import androidx.annotation.Keep
import au.com.belsato.crma.analytics.BrowseScreen
import au.com.belsato.crma.analytics.IScreenName

@Keep
enum class Tag(val rawValue: String) {
    eat_drinks("Eat & Drink"),
    gaming("Gaming"),
    hotels("Hotels & Spa"),
    entertainment("Entertainment"),
    Stay("Stay"),
    Play("Play"),
    Indulge("Indulge");

    val displayName: String
        get() = when (this) {
            eat_drinks -> rawValue
            // Only gaming shows a name other than its label, so "Gaming" is shown as "Casino".
            gaming -> "Casino"
            hotels -> "Hotels & Spa"
            entertainment -> rawValue
            else -> rawValue
        }

    /**
     * Only the four older categories have their own screen; Stay, Play and Indulge fall to the
     * else branch and report BrowseScreen.EatDrink.
     */
    val screen: IScreenName
        get()= when(this){
            eat_drinks -> BrowseScreen.EatDrink
            entertainment ->BrowseScreen.Entertainment
            gaming -> BrowseScreen.Gaming
            hotels -> BrowseScreen.HotelSpa
            else ->BrowseScreen.EatDrink
        }
}

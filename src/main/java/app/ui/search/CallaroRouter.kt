/*
 * Turns a NavigationEvent into navigation. ToDetail goes to navigateTo, and ToResult and ToSeeAll
 * build search directions filled from the event. The three state events go straight to fixed
 * destinations through navController.navigate instead of navigateSafely. Any other event, null
 * included, is only logged.
 */
package app.ui.search

import androidx.fragment.app.Fragment
import app.announcement.state.DismissedState
import app.announcement.state.HiddenState
import app.announcement.state.NavigationEvent
import app.announcement.state.ShownState
import app.announcement.state.ToDetail
import app.announcement.state.ToResult
import app.announcement.state.ToSeeAll
import app.links.SearchNavDirections
import app.ui.BaseNavigator
import au.com.belsato.crma.R
import logging.Logger
import navigation.util.navigateSafely

/**
 * Navigation of the What's On home and result screens: search, results by category, tag, title or
 * cached list, see all, saved items, the announcement message and the entry detail.
 */
open class CallaroRouter(fragment: Fragment) : BaseNavigator(fragment) {

    /**
     * The class is open and this override is not final, so a subclass can replace it and call
     * super for these events.
     */
    override fun handleEvent(event: NavigationEvent?) {
        // With a nullable subject, null matches none of the is-checks and falls through to else.
        when (event) {
            is ToDetail -> navigateTo(event)
            is ToResult -> navController.navigateSafely(SearchNavDirections.toSearchResult().apply {
                // apply sets these fields on the directions before navigateSafely reads them; each
                // value is copied unchanged from the event.
                searchCategoryGuid = event.guid
                tag = event.tag
                title = event.title
                ticket = event.ticket
            })
            is ToSeeAll -> navController.navigateSafely(SearchNavDirections.toSeeAllScreen().apply {
                // See all receives only the tag and title, with no category guid or ticket.
                tag = event.tag
                title = event.title
            })
            is ShownState -> navController.navigate(R.id.callaroSearchFragment)
            is DismissedState -> navController.navigate(R.id.callaroSeeAllSavedFragment)
            is HiddenState -> navController.navigate(R.id.callaroMessageCardFragment)
            else -> Logger.log("No navigation for $event")
        }
    }
}

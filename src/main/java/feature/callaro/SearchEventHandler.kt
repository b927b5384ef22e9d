/*
 * Routes navigation events from a fragment: result events build a search destination from the
 * event's guid, tag and title and navigate through navigateSafely, while detail events go to the
 * base navigator's navigateTo.
 */
package feature.callaro

import androidx.fragment.app.Fragment
import app.announcement.state.NavigationEvent
import app.announcement.state.ToDetail
import app.announcement.state.ToResult
import app.ui.BaseNavigator
import logging.Logger
import navigation.util.navigateSafely

class SearchEventHandler(fragment: Fragment) :
    BaseNavigator(fragment) {

    /**
     * Navigates to the search destination built from the event's guid, tag and title.
     */
    private fun navigateToSearchResult(searchCategoryGuid: String?, tag: String?, title: String?, ticket: String?) {
        navigateSafely(
            navController,
            CallaroSearchFactory.create().apply {
                this.searchCategoryGuid = searchCategoryGuid
                this.tag = tag
                this.title = title
                // The query is the same for every result navigation and does not depend on the
                // event.
                this.query = "screenName=search"
            }
        )
    }

    override fun handleEvent(event: NavigationEvent?) {
        // A null event falls to the else branch because is-checks fail on null, so it is only
        // logged.
        when (event) {
            is ToResult -> navigateToSearchResult(event.guid, event.tag, event.title, event.ticket)
            is ToDetail -> navigateTo(event)
            else -> Logger.log("Not yet implemented")
        }
    }
}

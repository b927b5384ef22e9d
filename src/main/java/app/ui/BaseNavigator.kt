/*
 * Base for fragment navigators. It finds the fragment's NavController once, at construction,
 * leaves event handling to subclasses, and offers a shared jump to a detail screen.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.announcement.state.NavigationEvent
import app.announcement.state.ToDetail
import app.links.SearchNavDirections
import navigation.util.navigateSafely

abstract class BaseNavigator(fragment: Fragment) {

    /**
     * NavHostFragment.findNavController throws IllegalStateException when the fragment has no
     * NavController, so build the navigator only for a fragment inside a navigation host.
     */
    protected val navController: NavController = NavHostFragment.findNavController(fragment)

    abstract fun handleEvent(event: NavigationEvent?)

    /**
     * A null event does nothing. The guid is passed both as the action's argument and as its id
     * field.
     */
    fun navigateTo(event: ToDetail?) {
        event?.let {
            val action = SearchNavDirections.goToActionDetails(it.guid).apply {
                id = it.guid
                entertainmentDetailUrl = it.url
                imageUrl = it.image
            }
            navController.navigateSafely(action)
        }
    }

}

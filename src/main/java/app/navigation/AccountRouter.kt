/*
 * Gives screens one place to start account-related navigation through the NavController held by
 * BaseNavigator. Each method builds a destination action from NavigationActions and passes it to
 * navigateSafely, except navigateToContactActivity, which calls navigate with a resource id. The
 * class keeps no state of its own beyond that controller, so the methods are independent and can
 * be called in any order.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation3.BaseNavigator
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.InfoScreen
import navigation.util.navigateSafely

class AccountRouter (navigationController: NavController) : BaseNavigator(navigationController){
    fun navigateToNotificationsPermission() {
        navigationController.navigateSafely(
            NavigationActions.goToNotificationsPermission()
        )
    }

    fun navigateToDarkModeDetails() {
        navigationController.navigateSafely(
            NavigationActions.defaultAction()
        )
    }

    /**
     * The arguments are reordered for goToDetailsScreen, which takes the URL, id, type and image
     * URL in that order rather than the order declared here.
     */
    fun navigateToDetails(type: String?, entertainmentDetailUrl: String?, id: String?, imageUrl: String?) {
        navigationController.navigateSafely(
            NavigationActions.goToDetailsScreen(
                entertainmentDetailUrl,
                id,
                type,
                imageUrl
        ))
    }

    fun navigateToContactActivity() {
        // This is the only route that skips navigateSafely and goes straight to
        // NavController.navigate with a fixed action id.
        navigationController.navigate(R.id.go_to_contact_activity)
    }

    fun navigateToMileRix(account: String) {
        navigationController.navigateSafely(
            NavigationActions.goToMileRix(account)
        )
    }

    fun navigateToRewardsLogin() {
        navigationController.navigateSafely(
            NavigationActions.actionRewardsLoginFromInfo()
        )
    }

    fun navigateToPasStatement() {
        navigationController.navigateSafely(
            NavigationActions.goToPasStatementScreen()
        )
    }

    fun navigateToPinReset() {
        navigationController.navigateSafely(
            NavigationActions.goToPinResetScreen()
        )
    }

    fun navigateToInfoDetails() {
        // The action is created first and mainScreen is set on it afterwards; a null main value on
        // the details tab becomes an empty string.
        val args = NavigationActions.goToResetCredentialMainActivity().apply {
            mainScreen = InfoScreen.DetailsTab().main ?: ""
        }

        navigationController.navigateSafely(args)
    }

    fun navigateToSignUp() {
        // An empty string is passed as the main-screen argument to mainScreenAction.
        navigationController.navigateSafely(
            NavigationActions.mainScreenAction("")
        )
    }

    fun navigateToSwitchProperty() {
        navigationController.navigateSafely(
            NavigationActions.goToSwitchProperty()
        )
    }

}

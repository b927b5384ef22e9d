/*
 * Turns reset-password outcomes into navigation actions and sends each one through navigateSafely
 * on the given NavController; navigateToHome instead dismisses the router of the shared
 * AppCoordinator.
 */
package reset

import android.app.Activity
import androidx.navigation.NavController
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.reset.base.ResetPasswordState
import flowfinally.FlowFinallyNavigation
import app.links.AccountNavigation
import navigation.util.navigateSafely
import app.request.RequestFactory
import app.resetpassword2.ResetTempPasswordNavActions

class ResetPasswordNavigator(private val navController: NavController) {

    /**
     * Member id and token are set on the builder before navigating, because the action carries
     * both to the destination.
     */
    fun navigateToTokenFlow(memberId: String, token: String) {
        val navAction = ResetTempPasswordNavActions.newBuilder()
        navAction.memberId = memberId
        navAction.token = token
        navController.navigateSafely(navAction)
    }

    fun navigateToFlowFinally(state: ResetPasswordState) {
        // Only the state's name reaches the destination, not the state object.
        val navAction = FlowFinallyNavigation.goToFlowFinallyFragment(state.name)
        navController.navigateSafely(navAction)
    }

    fun navigateToMemberDetail() {
        val navAction = AccountNavigation.goToMemberDetailFragment()
        navController.navigateSafely(navAction)
    }

    fun navigateToTempPassword(memberNumber: String, email: String) {
        // RequestFactory takes email first and member number second, the reverse of this method's
        // parameter order.
        val navAction = RequestFactory.create(email, memberNumber)
        navController.navigateSafely(navAction)
    }

    fun navigateToHome(activity: Activity) {
        AppCoordinator.instance().router().dismiss()
    }

}

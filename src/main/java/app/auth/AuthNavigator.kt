/*
 * Wraps a NavController so callers move through the authentication screens by named methods
 * instead of raw destination IDs. Most methods follow an action ID, while the two taking
 * isDeepLink go straight to a fragment destination with that flag as a string argument.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavController
import au.com.belsato.crma.R

class AuthNavigator(private val navigationController: NavController) {

    fun navigateToChooseProperty() {
        navigationController.navigate(R.id.navigateToChooseProperty)
    }

    fun navigateToEnterCode() {
        navigationController.navigate(R.id.navigateToEnterCode)
    }

    fun navigateToFailure() {
        navigationController.navigate(R.id.navigateToFailure)
    }

    fun navigateToMemberUnauthenticated(isDeepLink:String) {
        val bundle = Bundle()
        // The destination fragment must read the argument under this same "isDeepLink" key, or it
        // finds no value.
        bundle.putString("isDeepLink", isDeepLink)
        navigationController.navigate(R.id.memberUnauthenticatedFragment, bundle)
    }

    fun navigateToNewPin() {
        navigationController.navigate(R.id.navigateToNewPin)
    }

    fun navigateToSelectContact(isDeepLink: String) {
        val bundle = Bundle()
        bundle.putString("isDeepLink", isDeepLink)
        navigationController.navigate(R.id.selectContactFragment, bundle)
    }

    fun navigateToSuccess() {
        navigationController.navigate(R.id.navigateToSuccess)
    }

    fun navigateToMemberUnSelectContact() {
        navigationController.navigate(R.id.navigateToMemberUnSelectContact)
    }
}

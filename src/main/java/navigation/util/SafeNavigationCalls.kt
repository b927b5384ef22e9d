package navigation.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Same as [NavController.navigateSafely], for callers that pass the controller as an argument.
 */
fun navigateSafely(navController: NavController, direction: NavDirections) {
    navController.navigateSafely(direction)
}

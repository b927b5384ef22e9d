/*
 * Base class that keeps the NavController given at construction and exposes it read-only.
 */
package app.navigation6

import androidx.navigation.NavController

abstract class NavControllerHolder(private val m_navController: NavController) {

    val navController: NavController
        get() {
            return m_navController
        }
}

/*
 * Navigates from the gallery flow to the gallery activity, or to a group destination that receives
 * a string argument.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavController
import app.navigation3.BaseNavigator
import au.com.belsato.crma.R

class GalleryNavigator(navigationController: NavController) :
    BaseNavigator(navigationController) {

    fun navigateToGallery() {
        navigationController.navigate(R.id.go_to_gallery_activity)
    }
    /**
     * The string is stored under the key "data", which the group destination must read.
     */
    fun navigateToGroup(data: String) {
        val bundle = Bundle()
        bundle.putString("data", data)
        navigationController.navigate(R.id.action_group, bundle)
    }

}

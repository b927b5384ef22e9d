/*
 * Registers a SavedStateRegistryOwner on this view under the tag id that AndroidX's view-tree
 * owner lookup reads.
 */
package app.savedstate2

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

fun View.setViewOwner(owner: SavedStateRegistryOwner) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

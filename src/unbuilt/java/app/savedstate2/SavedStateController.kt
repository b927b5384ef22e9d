/*
 * Drives a SavedStateRegistry for a StateOwner in a fixed order. Attaching happens while the
 * owner's lifecycle is INITIALIZED, restoring happens before STARTED, and saving writes into a
 * caller-supplied bundle.
 */
package app.savedstate2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class SavedStateController private constructor(private val owner: StateOwner) {

    /**
     * Lets performRestore attach on demand when performAttach was not called first.
     */
    private var attached = false

    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()

    companion object {
        @JvmStatic
        fun create(owner: StateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }

    fun performAttach() {
        val lifecycle = owner.lifecycle
        // Throws IllegalStateException once the lifecycle has moved past INITIALIZED.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's " +
                    "initialization stage"
        }
        // The Recreator observer is added before the registry attaches to the same lifecycle.
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.performAttach(lifecycle)
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!attached) {
            performAttach()
        }
        val lifecycle =
            owner.lifecycle
        // Throws IllegalStateException if the owner is already STARTED or RESUMED.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        savedStateRegistry.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistry
            .performSave(outBundle)
    }
}

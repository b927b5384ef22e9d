package app.entertainment2

import app.callbacks.EntertainmentSections
import au.com.belsato.crma.whatsonnew.saved.DataState

/**
 * A list section that can be loaded again: its sections, their state, and the completion run each
 * time they are replaced.
 */
interface ReloadableViewModel {
    var container: EntertainmentSections?
    var state: DataState
    var reloadDataCompletion: (() -> Unit)?

    val sections: EntertainmentSections? get() = container

    fun onLoaded(completion: () -> Unit) {
        reloadDataCompletion = completion
    }
}

/*
 * Holds the current entertainment sections and a data state derived from them, and calls an
 * optional completion callback whenever a container is applied.
 */
package app.savedstate

import au.com.belsato.crma.whatsonnew.saved.DataState

import app.callbacks.EntertainmentSections

import app.entertainment2.ReloadableViewModel

class SavedDataViewModel(
    initialContainer: EntertainmentSections?,
    initialState: DataState
) : ReloadableViewModel {
    override var container: EntertainmentSections? = initialContainer
    override var state: DataState = initialState

    init {
        applyContainer(container)
    }

    /**
     * This is declared after init, so it is still null when init applies the initial container.
     * Only later applyContainer calls invoke it.
     */
    override var reloadDataCompletion: (() -> Unit)? = null

    fun applyContainer(container: EntertainmentSections?) {
        this.container = container
        this.state = if (container == null || container.hasNoContent()) DataState.empty else DataState.success
        reloadDataCompletion?.invoke()
    }

}

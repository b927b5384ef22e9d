/*
 * Loads saved models from the coordinator's store and pushes them, grouped by expiry, into the
 * view model. When nothing is saved it pushes null, which the view model maps to the empty state.
 */
package app.savedstate

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.whatsonnew.saved.DataState

data class SavedDataSource(
    val viewModel: SavedDataViewModel = SavedDataViewModel(
        initialContainer = null,
        initialState = DataState.empty
    )
) {
    fun load() {
        val models = AppCoordinator.instance().savedStore().savedModels()
        val container = if (models.isEmpty()) null else GroupedModelsContainer(listOf(models))
        viewModel.applyContainer(container)
    }
}

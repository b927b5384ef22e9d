/*
 * Screen state pairing a loading flag with the reward cells to show.
 */
package app.refresh

import rewards.cells.RewardsCell

data class BeltaZaCommonScreenData(
    val isLoading: Boolean = false,
    val itemsLiveData: List<RewardsCell> = emptyList()
)

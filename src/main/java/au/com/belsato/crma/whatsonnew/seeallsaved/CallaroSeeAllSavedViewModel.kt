/*
 * Builds the saved-events list from a saved-data source and turns tile taps into detail
 * navigation. fetchData loads the saved items and turns them into list rows. It then publishes
 * those rows and the title through live data held by the base class. handleResult reacts only to
 * detail callbacks and ignores every other event.
 */
package au.com.belsato.crma.whatsonnew.seeallsaved

import app.announcement.state.AnnouncementEvent
import app.announcement.state.GoDetailCallbackModel
import app.announcement.state.ToDetail
import app.savedstate.SavedDataSource
import app.ui.BaseViewModel
import app.ui.trackAction
import app.events.EventItem
import app.callaro.CallaRoStrings
import au.com.belsato.crma.analytics.SavedScreen
import au.com.belsato.crma.whatsonnew.adapter.CallaRoItem

class CallaroSeeAllSavedViewModel : BaseViewModel() {

    /**************************************************************************************************
     * Injectables
     **************************************************************************************************/

    private val saveDataSource = SavedDataSource()

    /**************************************************************************************************
     * Functions
     **************************************************************************************************/

    override fun handleResult(action: AnnouncementEvent) {
        // Only a detail callback leads anywhere: its guid, url and image are copied into a
        // ToDetail target, and the tile action is tracked after the navigation value is set.
        when (action) {
            is GoDetailCallbackModel -> {
                navigateToLiveData.setValue(
                    with(action) {
                        ToDetail(guid, url, image)
                    }
                )
                // analytics
                trackAction(SavedScreen.Saved, "tile")
            }

            else -> {
                // Nothing
            }
        }
    }

    override fun fetchData(forceRefresh: Boolean) {
        // forceRefresh is not read, so each call reloads from the source and republishes the rows
        // first and the title second.
        makeListItems(loadSavedItems())
        titleResultFragment.setValue(CallaRoStrings.savedItemsTitle)
    }

    /**************************************************************************************************
     * Private Functions
     **************************************************************************************************/

    private var title: String? = null

    private fun loadSavedItems(): MutableList<EventItem>? {
        saveDataSource.load()
        // Only the first entertainment section is used. Missing sections or an empty section list
        // give null.
        return saveDataSource.viewModel.sections?.entertainmentSections?.firstOrNull()?.toMutableList()
    }

    private fun makeListItems(eventModels: List<EventItem>?) {
        // Both null and an empty list publish a single loading placeholder instead of an empty
        // list.
        if (eventModels.isNullOrEmpty()) {
            // show placeholders
            dataItemsLiveData.setValue(
                mutableListOf(CallaRoItem.LoadingItem)
            )
        } else {
            val items = mutableListOf<CallaRoItem>()
            // Rows start with the footer item, followed by one event cell per item in input order;
            // two events give footer, cell, cell.
            eventModels.invokeIfNotEmpty { listModels ->
                items.add(CallaRoItem.FooterItem)
                // model items
                items.addAll(listModels.map { CallaRoItem.EventCellItem(it) })
            }
            dataItemsLiveData.setValue(items)
        }
    }
}

/*
 * Drives the occupation step of signup. Search rows filter the occupation search model and rebuild
 * the section through makeSection. Choosing a result stores it in the view model's occupation
 * container, advances the screen and sends analytics. The step always counts as complete, and
 * saving only returns true.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain.helpers

import analytics3.AnalyticsTracker
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import app.contentlists.SignUpItemsBuilder
import app.signup.title.AdditionalDetailsViewModel
import app.signup.model.AdditionalRow
import app.content.model2.OccupationSearchModel
import signup.sections.HandlerHelper

internal class OccupationScreenHelper(
    var manager: AdditionalDetailsViewModel,
    val analyticsHelper: AnalyticsTracker?,
    val screenType: SecondaryScreenType
) : HandlerHelper {

    /**
     * Holds the latest search text so a later selection can report what was searched.
     */
    private var searchText: String? = null

    private fun trackSelection(item: String) {
        val search = searchText
        // Sends the search term as a "search" event first when it is non-blank, then the chosen
        // item; for example, searching "nur" then picking a row gives two events, while a blank
        // search gives one.
        listOfNotNull(
            if (search.isNullOrBlank()) {
                null
            } else {
                AnalyticsInfo(itemName = searchText, contentType = "search")
            },
            AnalyticsInfo(itemName = item)

        ).forEach {
            analyticsHelper?.trackContent(it)
        }
    }

    private val occupationAmlHelper by lazy { OccupationSearchModel() }

    override fun getItems(): List<AdditionalRow> {
        return SignUpItemsBuilder.buildOccupationItems(occupationAmlHelper.map)
    }

    /**
     * A change or selection has occurred in the row data
     *   This may be Text or Special Row types
     */
    override fun onItemClick(item: AdditionalRow, makeSection: () -> Unit) {
        when (item) {
            is AdditionalRow.SearchItem -> {
                searchText = item.text
                occupationAmlHelper.filter(item.text)
                makeSection()
            }
            is AdditionalRow.SecondaryRow -> {
                val title = item.value
                manager.occupationContainer.selectOccupation(title)

                manager.setCurrentScreen(screenType)

                trackSelection(title)
            }
            else -> throw NotImplementedError()
        }
    }

    override fun isComplete(): Boolean {
        return true
    }

    override suspend fun saveSelection(): Boolean {
        return true
    }
}

/*
 * Handles the citizenship rows built from the manager's citizenship container. Clicking a row in
 * the Clear state removes that entry by index, then calls makeSection to rebuild. The section is
 * complete once entries exist, and saving moves the manager to screenType.
 */
package signup.sections

import analytics3.AnalyticsTracker
import app.contentlists.SignUpItemsBuilder
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import au.com.belsato.crma.feature.signup.ui.additional.model.CitizenshipItemType

/**
 * Clear section for citizenship selection.
 */
class ClearSection(
    var manager: AdditionalDetailsViewModel,
    private val analyticsHelper: AnalyticsTracker?,
    val screenType: SecondaryScreenType
) :
    HandlerHelper {

    override fun getItems(): List<AdditionalRow> {
        return SignUpItemsBuilder.buildCitizenshipItems(manager.citizenshipContainer)
    }

    override fun onItemClick(item: AdditionalRow, makeSection: () -> Unit) {
        // Any row that is not a CitizenshipItem throws ClassCastException here.
        val citizenshipItem = item as AdditionalRow.CitizenshipItem
        // Rows in any other state are ignored and the section is not rebuilt.
        if (CitizenshipItemType.Clear == citizenshipItem.itemState) {
            manager.citizenshipContainer.removeItem(citizenshipItem.type.index)
            makeSection()
        }
    }

    override fun isComplete() = manager.citizenshipContainer.hasCitizenshipEntries

    /**
     * Always reports success after switching screens.
     */
    override suspend fun saveSelection(): Boolean {
        manager.setCurrentScreen(screenType)
        return true
    }
}

/*
 * Handles title choice. A click selects the title by the row's value, reports it when a tracker is
 * present, and moves the manager straight to screenType. The section is always complete, and
 * saving always succeeds.
 */
package signup.sections

import analytics3.AnalyticsTracker
import app.contentlists.SignUpItemsBuilder
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType

class ToggleSection(
    var manager: AdditionalDetailsViewModel,
    val analyticsHelper: AnalyticsTracker?,
    val screenType: SecondaryScreenType
) :
    HandlerHelper {

    override fun getItems() = SignUpItemsBuilder.buildTitleItems()

    override fun onItemClick(item: AdditionalRow, makeSection: () -> Unit) {
        // Any row that is not a SecondaryRow throws ClassCastException here.
        val titleItem = item as AdditionalRow.SecondaryRow
        manager.titleSelection.selectByTitleName(titleItem.value)
        analyticsHelper?.trackContentSelection(titleItem.value)
        // The screen changes on click, so saveSelection has nothing left to do.
        manager.setCurrentScreen(screenType)
    }

    override fun isComplete() = true

    override suspend fun saveSelection() = true
}

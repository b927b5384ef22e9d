package au.com.belsato.crma.rewards.redesign.rewards.point

import app.content.model.StructuredContainer
import app.nullcheck.BreakdownTabModel
import app.nullcheck.HeaderCardModel
import app.nullcheck.PropertyBreakdownModel

/**
 * The rows of the points screen, in the order the view model adds them.
 */
sealed class DetailItem {
    data class HeaderItem(val text: String) : DetailItem()
    data class BalanceItem(val card: HeaderCardModel) : DetailItem()
    data class PropertyItem(val data: PropertyBreakdownModel) : DetailItem()
    data class StructuredItem(val content: StructuredContainer) : DetailItem()
    data class PointsBreakItem(val items: BreakdownTabModel) : DetailItem()
}

/*
 * Turns raw point counts into formatted text and builds display rows from today's points
 * breakdown. Counts are formatted once, at construction. buildPointsRows filters the breakdown
 * list, looks up each row's category, and uses the info-string flag to pick each row's icon and
 * label. equals and hashCode compare only the four formatted texts and the flag.
 */
package app.nullcheck

import app.cms.content.PointCategoriesStorable
import app.model2.BreakdownItem
import app.util.formatThousands
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel

class PointsTableViewCellViewModel(
    pointsToday: Int,
    pointsTotal: Int,
    pointsMelbourne: Int,
    pointsPerth: Int,
    val dollarValues: Int,
    private val isInfoStringVisible: Boolean,
    private val breakdownTodayList: List<RewardsPointsStatusCreditsModel.Points.TotalPointsBreakdownToday>?
) {
    val pointsTodayText = formatThousands(pointsToday)
    val pointsTotalText = formatThousands(pointsTotal)
    private val pointsMelbourneText = formatThousands(pointsMelbourne)
    private val pointsPerthText = formatThousands(pointsPerth)

    companion object {
        // When disableZeroGaming is set, these types are dropped whatever their balance.
        private val types = listOf("GM", "GT")
    }

    fun buildPointsRows(
        disableZeroGaming: Boolean,
        hideZeroBalance: Boolean
    ): List<BreakdownItem>? {
        val cache = PointCategoriesStorable()
        // Returns null when there is no breakdown list; rows that hit a null branch are dropped by
        // mapNotNull.
        return breakdownTodayList?.mapNotNull { item ->
            when {
                disableZeroGaming && types.contains(item.type) -> null
                // A GM row is dropped only when hideZeroBalance is set and its balance is null or
                // zero; for example, GM with 0 is removed and GM with 500 stays.
                hideZeroBalance && item.type == "GM" && item.redeemableBalance.isNullOrZero() -> null
                else -> {
                    val category = cache.findByName(item.type)
                    // A null or zero balance shows a dash instead of a formatted number.
                    val pointText = if (item.redeemableBalance.isNullOrZero()) {
                        "—"
                    } else {
                        formatThousands(item.redeemableBalance!!)
                    }

                    // An unknown category counts as non-gaming, so it takes the else branch and
                    // gets a null icon and a null label.
                    val isGaming = category?.isGaming ?: false
                    // A gaming row with the info string visible keeps the locked-points text and
                    // no icon; any other row takes its category's image and name.
                    var description: String? = ContentKey.PointsLocked.localizedContent
                    val iconImageUrl: String?
                    if (isInfoStringVisible && isGaming) {
                        iconImageUrl = null
                    } else {
                        iconImageUrl = category?.imageUrl
                        description = category?.name
                    }
                    BreakdownItem(
                        iconId = iconImageUrl,
                        name = description,
                        number = pointText
                    )
                }
            }
        }
    }

    /**
     * Equality ignores dollarValues and breakdownTodayList, so two models with different rows can
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PointsTableViewCellViewModel

        if (pointsTodayText != other.pointsTodayText) return false
        if (pointsTotalText != other.pointsTotalText) return false
        if (pointsMelbourneText != other.pointsMelbourneText) return false
        if (pointsPerthText != other.pointsPerthText) return false
        if (isInfoStringVisible != other.isInfoStringVisible) return false

        return true
    }

    /**
     * Combines the same five values as equals, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = pointsTodayText.hashCode()
        result = 31 * result + pointsTotalText.hashCode()
        result = 31 * result + pointsMelbourneText.hashCode()
        result = 31 * result + pointsPerthText.hashCode()
        result = 31 * result + isInfoStringVisible.hashCode()
        return result
    }
}

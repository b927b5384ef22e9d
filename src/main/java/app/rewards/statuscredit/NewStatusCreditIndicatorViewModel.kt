/*
 * Holds the display values for one status-credit indicator. The raw earned balance stays private
 * and is read only as formatted text.
 */
package app.rewards.statuscredit

import app.util.formatThousands

data class NewStatusCreditIndicatorViewModel(
    val earnedText: String?,
    private val earnedBalance: Int?,
    var textTier: String?,
    var textTierThreshold: String?,
    var indicatorInsideNumber: String?,
    var indicatorInsideText: String?,
    var progressBarValue: Int,
    var maxBarValue: Int,
    var indicatorColor: Int,
    val endDateLabel: String?,
    val endDate: String?,
) {
    /**
     * A null balance is shown as the formatted value of 0.
     */
    val earnedBalanceText: String
        get() = formatThousands(earnedBalance ?: 0)
}

/*
 * Carries the display strings for a header card, plus an optional dollar header and an integer
 * dollar value.
 */
package app.nullcheck

data class HeaderCardModel(
    val todayLabel: String,
    val today: String,
    val balanceLabel: String,
    val balance: String,
    val description: String,
    val dollarHeader: String?,
    val dollarValue: Int
)

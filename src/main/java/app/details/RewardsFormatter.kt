/*
 * Turns reward balance strings into two-decimal text: formatTotal sums a list through parseAmount,
 * and formatAmount formats one item.
 */
package app.details

import rewards.model.RewardAvailableItem

// Unparseable or missing balances count as 0.0
fun parseAmount(item: RewardAvailableItem?): Double {
    return try {
        item?.availableBalance?.toDouble() ?: 0.0
    } catch (e: NumberFormatException) {

        0.0
    }
}

 fun formatTotal(availableList: List<RewardAvailableItem>?): String? {
    // A null or empty list gives null, not "0.00".
    if (availableList.isNullOrEmpty()) return null
    val total = availableList.sumOf { parseAmount(it) }
    // Balances "1.5", "abc" and "2" sum to 3.5, which formats as "3.50".
    return String.format("%.2f", total)
}

 fun formatAmount(item: RewardAvailableItem?): String {
    val value = try {
        item?.availableBalance?.toDouble() ?: 0.0
    } catch (e: NumberFormatException) {

        0.0
    }
    return String.format("%.2f", value)
}

// === EXTENSION PARA STRINGS VACÍOS ===
fun String.emptyToNull(): String? = if (this.isEmpty()) null else this

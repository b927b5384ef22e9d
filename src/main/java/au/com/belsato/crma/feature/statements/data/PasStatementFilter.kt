/*
 * Splits loaded statements into unread and read lists and filters them by the selected chip, which
 * is either "Unread" or a calendar year. loadStatements must run first, because it fills the
 * lateinit backup lists, records whether any statement was merged and rebuilds chipsYearsList.
 * handleOnClickChips then changes the shared selectChip and the chips' selected state. After that,
 * filterReadStatements and filterUnreadStatements return the list for the current selection.
 */
package au.com.belsato.crma.feature.statements.data

import collections.mapInPlace
import app.model.PasYearChipModel
import dates.calendarYear
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.statements.StatementEvent
import au.com.belsato.crma.utility.parseDateSafe

class PasStatementFilter {

    private var isUnread: Boolean = false
    private var isMergedHeader: Boolean = false
    private lateinit var backupReadList: List<PasStatementList.Statement>
    private lateinit var backupUnreadList: List<PasStatementList.Statement>
    /**
     * The current chip selection starts as "Unread" and is replaced by a year string when
     * buildChipList or a chip click picks one.
     */
    private var selectChip: String = "Unread"

    private class ChipComparator : Comparator<String> {
        override fun compare(a: String, b: String) = compareValues(a, b)
    }

    // Descending by mergedFrom; blank values are treated as the highest key
    private class MergedFromComparator : Comparator<PasStatementList.Statement> {
        /**
         * Comparing b to a gives descending string order, so mergedFrom values "100", blank and
         * "200" come out as blank, "200", "100".
         */
        override fun compare(a: PasStatementList.Statement, b: PasStatementList.Statement): Int {
            val mergedFromA = if (a.mergedFrom.isNullOrBlank()) {
                "999999999"
            } else a.mergedFrom

            val mergedFromB = if (b.mergedFrom.isNullOrBlank()) {
                "999999999"
            } else b.mergedFrom
            return compareValues(mergedFromB, mergedFromA)
        }
    }

    val chipsYearsList: MutableList<PasYearChipModel> = mutableListOf()


    private fun buildChipList(
        list: List<PasStatementList.Statement>,
        unread: Boolean
    ): List<PasYearChipModel> {

        // A year is picked automatically only when "Unread" is still chosen but there are no
        // unread statements to show.
        val shouldSelect = selectChip == "Unread" && !unread

        val years = list
            .map { parseDateSafe(it.statementPeriod?.startDate)?.calendarYear()?.toString() }.toSet()
            .filterNotNull()
            .sortedWith(ChipComparator())

        if (years.isEmpty()) {
            selectChip = "Unread"
        } else if (shouldSelect) {
            // Years are sorted ascending, so the last entry is the latest: for 2021, 2022 and 2023
            // this picks "2023", and the reversed result is Unread, 2023, 2022, 2021.
            selectChip = years[years.lastIndex]
        }

        return (years.map { year -> PasYearChipModel(year, year == selectChip) } +
                PasYearChipModel("Unread", "Unread" == selectChip, unread))
            .asReversed()
    }

    private fun replaceChipsYears(list: List<PasYearChipModel>) {
        chipsYearsList.clear()
        chipsYearsList.addAll(list)
    }

    private fun groupStatements(list: List<PasStatementList.Statement>): List<PasStatementList.Statement> {
        // Groups keep the order in which their period name first appears, and only groups with
        // several statements are reordered before all groups are joined back into one list.
        val result =
            list.groupBy { it.statementPeriod?.name }.values.map { if (it.size > 1) it.sortedWith(MergedFromComparator()) else it }
                .reduce { acc, list -> acc + list }
        return result
    }

    val subHeaderText
        get() = if (isMergedHeader) {
            ContentKey.DetailsPasListSubHeader.localizedContent + "\n\n" + ContentKey.DetailsPasListSubHeaderMerged.localizedContent
        } else ContentKey.DetailsPasListSubHeader.localizedContent

    fun filterReadStatements(): List<PasStatementList.Statement> {
        return when (selectChip) {
            "Unread" -> {
                emptyList()
            }

            else -> {
                val result = mutableListOf<PasStatementList.Statement>()
                backupReadList.forEach {
                    // A start date that fails to parse becomes the string "null", so it never
                    // matches a year chip.
                    if (parseDateSafe(it.statementPeriod?.startDate)?.calendarYear()
                            .toString() == selectChip
                    ) {
                        result.add(it)
                    }
                }
                result
            }
        }
    }

    fun filterUnreadStatements() = when (selectChip) {
        "Unread" -> backupUnreadList
        else -> emptyList()
    }

    fun loadStatements(list: List<PasStatementList.Statement>) {
        isMergedHeader = list.any { it.statementMerged == true }
        // Statements whose collected flag is null land in neither list.
        val result = list.groupBy { it.statementCollection?.collected }
        backupUnreadList = result[false]?.let { groupStatements(it) } ?: emptyList()
        // The read list is reversed before grouping, so its groups appear in the reverse of the
        // incoming order.
        backupReadList = result[true]?.let { groupStatements(it.asReversed()) } ?: emptyList()
        isUnread = backupUnreadList.isNotEmpty()
        replaceChipsYears(buildChipList(backupReadList, isUnread))
    }

    fun handleOnClickChips(item: StatementEvent.Chips) {
        // A click on a disabled Unread chip leaves the selection unchanged.
        if (item.chipName == "Unread" && !item.enabled) return
        selectChip = item.chipName
        chipsYearsList.mapInPlace { chip ->
            if (chip.chipText == item.chipName) {
                chip.copy(state = true)
            } else {
                chip.copy(state = false)
            }
        }
    }
}

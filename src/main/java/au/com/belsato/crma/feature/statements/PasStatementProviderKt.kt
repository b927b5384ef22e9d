/*
 * Sorts statements oldest first by their parsed period start date, and statements without a
 * parsable date go last.
 */
package au.com.belsato.crma.feature.statements

import au.com.belsato.crma.feature.statements.data.PasStatementList
import au.com.belsato.crma.utility.DateHelper
import java.util.Date

private fun parseStatementDate(statement: PasStatementList.Statement): Date? {
    // A statement with no period or no start date yields null.
    val dateString = statement.statementPeriod?.startDate ?: return null
    return DateHelper.parseDateSafe(dateString)
}

fun List<PasStatementList.Statement>.sortByDate(): List<PasStatementList.Statement> {
    // Sorts a copy, so the receiver list is not modified.
    val sortedData = toMutableList()
    // Statements without a start date keep their relative order
    sortedData.sortWith { o1, o2 ->
        val date = parseStatementDate(o1)
        // Dates are parsed again on every comparison.
        val otherDate = parseStatementDate(o2)
        // For Mar, undated, Jan the result is Jan, Mar, undated.
        if (date != null && otherDate != null) date.compareTo(otherDate)
        else if (date == null && otherDate == null) 0
        else if (date == null) 1 else -1
    }

    return sortedData
}

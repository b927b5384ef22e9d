/*
 * Models the rows of the statements list as a closed set of item types, so a when over
 * StatementListItem can cover every row kind without an else branch.
 */
package au.com.belsato.crma.feature.statements

import app.model.PasYearChipModel

sealed class StatementListItem {

    data class EmptyItem(val title: String, val textBody: String) : StatementListItem()
    /**
     * isHighlighted is mutable and part of equals/hashCode, so toggling it changes the item's
     * equality.
     */
    data class ClickableItem(
        val name: String,
        val merged: String?,
        val statementId: String, var isHighlighted: Boolean
    ) :
        StatementListItem()

    data class HeaderItem(val name: String) : StatementListItem()
    data class SectionNameItem(val name: String) : StatementListItem()
    /**
     * Holds the same name and merged text as ClickableItem but has no statementId to open.
     */
    data class UnClickableItem(val name: String, val merged: String?) :
        StatementListItem()

    data class YearsChipsItem(val listYears: List<PasYearChipModel>) : StatementListItem()
}

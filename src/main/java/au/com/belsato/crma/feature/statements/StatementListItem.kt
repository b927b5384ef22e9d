package au.com.belsato.crma.feature.statements

import app.model.PasYearChipModel

sealed class StatementListItem {

    data class Empty(val title: String, val textBody: String) : StatementListItem()
    /**
     * highlighted is mutable and part of equals/hashCode, so toggling it changes the item's
     * equality.
     */
    data class ClickableItem(
        val name: String,
        val merged: String?,
        val statementId: String, var highlighted: Boolean
    ) :
        StatementListItem()

    data class Header(val name: String) : StatementListItem()
    data class SectionName(val name: String) : StatementListItem()
    data class UnClickableItem(val name: String, val merged: String?) :
        StatementListItem()

    data class YearsChipsItem(val listYears: List<PasYearChipModel>) : StatementListItem()
}

/*
 * Gson model for a paged statement-list response, with each JSON key bound to a property through
 * SerializedName. Every property is nullable with a null default, so keys missing from the JSON
 * stay null. PasStatementFilter reads each Statement's collected flag, period name and start date,
 * mergedFrom and statementMerged.
 */
package au.com.belsato.crma.feature.statements.data

import com.google.gson.annotations.SerializedName

data class PasStatementList(
    @SerializedName("UnifiedPatronNumber")
    var unifiedPatronNumber: String? = null,
    @SerializedName("PasExpiryDate")
    var pasExpiryDate: String? = null,
    @SerializedName("ShowStatements")
    var showStatements: Boolean? = null,
    @SerializedName("TotalStatements")
    var totalStatements: Int? = null,
    @SerializedName("TotalPages")
    var totalPages: Int? = null,
    @SerializedName("PageNumber")
    var pageNumber: Int? = null,
    @SerializedName("PageSize")
    var pageSize: Int? = null,
    @SerializedName("Statements")
    var statements: List<Statement>? = null
) {

    /**
     * The nested classes are not data classes, so the statements list prints their default object
     * identity text rather than their field values.
     */
    override fun toString(): String {
        return "PasStatementListDTO(unifiedPatronNumber=$unifiedPatronNumber, pasExpiryDate=$pasExpiryDate, showStatements=$showStatements, totalStatements=$totalStatements, totalPages=$totalPages, pageNumber=$pageNumber, pageSize=$pageSize, statements=$statements)"
    }

    /**
     * One statement, whose collection, period and summary are nested objects that may each be
     * missing.
     */
    class Statement(
        @SerializedName("StatementId")
        var statementId: String? = null,
        @SerializedName("StatementCollection")
        var statementCollection: StatementCollection? = null,
        @SerializedName("StatementPeriod")
        var statementPeriod: StatementPeriod? = null,
        @SerializedName("StatementSummary")
        var statementSummary: StatementSummary? = null,
        @SerializedName("StatementProperty")
        var statementProperty: String? = null,
        @SerializedName("StatementMerged")
        var statementMerged: Boolean? = null,
        @SerializedName("MergedFrom")
        var mergedFrom: String? = null,
    )

    /**
     * Collection status: collected true puts a statement in the read list, and false puts it in
     * the unread list.
     */
    class StatementCollection(
        @SerializedName("IsCollected")
        var collected: Boolean? = null,
        @SerializedName("CollectedTime")
        var collectedTime: String? = null,
        @SerializedName("CollectedChannel")
        var collectedChannel: String? = null
    )

    /**
     * The period name groups statements, and the calendar year of the start date drives the year
     * chips.
     */
    class StatementPeriod(
        @SerializedName("Name")
        var name: String? = null,
        @SerializedName("StartDate")
        var startDate: String? = null,
        @SerializedName("EndDate")
        var endDate: String? = null
    )

    /**
     * The summary figures mix Float and Int types as declared, so each JSON value must fit the
     * type of its field.
     */
    class StatementSummary(
        @SerializedName("Spent")
        var spent: Float? = null,
        @SerializedName("Won")
        var won: Int? = null,
        @SerializedName("Lost")
        var lost: Float? = null,
        @SerializedName("SpentTime")
        var spentTime: Int? = null,
        @SerializedName("Spins")
        var spins: Int? = null,
        @SerializedName("Net")
        var net: Float? = null,
        @SerializedName("Net6Months")
        var net6Months: Int? = null,
        @SerializedName("LoyaltyCredit")
        var loyaltyCredit: Float? = null
    )
}

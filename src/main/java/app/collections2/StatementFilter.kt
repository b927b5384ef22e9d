/*
 * Holds the four nullable filter values for a statement request, which Gson maps to and from
 * capitalised JSON keys such as StatementId.
 */
package app.collections2

import com.google.gson.annotations.SerializedName

class StatementFilter(
    @SerializedName("UnifiedPatronNumber")
    private var unifiedPatronNumber: String? = null,
    @SerializedName("StatementId")
    private var statementId: String? = null,
    @SerializedName("Channel")
    private var channel: String? = null,
    @SerializedName("CollectedOn")
    private var collectedOn: String? = null
) {
}

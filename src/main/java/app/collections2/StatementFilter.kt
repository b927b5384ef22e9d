package app.collections2

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields default to null, so a filter can be built with any subset set.
 */
class StatementFilter(
    @c_2("UnifiedPatronNumber")
    private var unifiedPatronNumber: String? = null,
    @c_2("StatementId")
    private var statementId: String? = null,
    @c_2("Channel")
    private var channel: String? = null,
    @c_2("CollectedOn")
    private var collectedOn: String? = null
) {
}

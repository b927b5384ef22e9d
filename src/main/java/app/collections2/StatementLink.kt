/*
 * Gson model for a statement link reply; only statementUrl can be read from Kotlin, while the id
 * and expiry stay private.
 */
package app.collections2

import com.google.gson.annotations.SerializedName

class StatementLink(
        @SerializedName("StatementId")
        private var statementId: String? = null,
        @SerializedName("StatementUrl")
        val statementUrl: String? = null,
        @SerializedName("StatementExpiry")
        private var statementExpiry: String? = null
) {
}

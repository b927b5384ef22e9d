package app.collections2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only statementUrl is readable from outside; the id and expiry stay private.
 */
class StatementLink(
        @c_2("StatementId")
        private var statementId: String? = null,
        @c_2("StatementUrl")
        val statementUrl: String? = null,
        @c_2("StatementExpiry")
        private var statementExpiry: String? = null
) {
}

/*
 * Builds cashless endpoint URLs by adding a fixed path and the given upn to the configured base
 * URL, which is read again on every call.
 */
package app.cashless

import environment.AppEnvironment

class CashlessUrlBuilder {

    private fun baseUrl(): String =
        AppEnvironment.instance().config().baseUrl()

    fun balanceUrl(upn: String): String =
        baseUrl() + "/cashless/v1/balance/" + upn

    fun buyinUrl(upn: String): String =
        baseUrl() + "/cashless/v1/buyin/" + upn

    fun sessionRetrievalUrl(upn: String): String =
        baseUrl() + "/cashless/v1/session-retrieval/" + upn
}

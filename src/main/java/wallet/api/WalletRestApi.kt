/*
 * Retrofit suspend calls to the cashless wallet service that read a balance, post a buy-in and
 * start a session. Each call returns the raw Retrofit Response, so the caller must check the HTTP
 * status and read the error body itself.
 */
package wallet.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import wallet.model.WalletApiBalanceResponse
import wallet.model.WalletApiBuyInRequest
import wallet.model.WalletApiBuyInResponse
import wallet.model.WalletApiSessionRequest
import wallet.model.WalletApiSessionResponse

/**
 * Cashless wallet service. Like the other services, each call takes the full URL (built by
 * CashlessUrlBuilder) and the request headers.
 */
interface WalletRestApi {

    @GET
    suspend fun getBalance(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<WalletApiBalanceResponse>

    /**
     * The request is sent as the JSON body.
     */
    @POST
    suspend fun buyIn(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: WalletApiBuyInRequest
    ): Response<WalletApiBuyInResponse>

    @POST
    suspend fun startSession(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: WalletApiSessionRequest
    ): Response<WalletApiSessionResponse>
}

/*
 * Gson model of a buy-in reply, carrying a request id and a timestamp that are both nullable.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

data class WalletApiBuyInResponse(
    @SerializedName("RequestId") var requestId: String?,
    @SerializedName("TimeStamp") var timeStamp: String?
)

/*
 * Request body that sends a nullable refresh token under the RefreshToken key.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

data class WalletApiSessionRequest(
    @SerializedName("RefreshToken")
    val refreshToken: String?
)

/*
 * Session reply from the wallet API, with a required access token and an optional refresh token.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

data class WalletApiSessionResponse(
    @SerializedName("AccessToken") var accessToken: String,
    @SerializedName("RefreshToken") var refreshToken: String?
)

/*
 * Gson model of a wallet balance reply: a list of accounts, each with an id, a balance and an
 * expiration date that may be absent.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

data class WalletApiBalanceResponse(
    @SerializedName("Accounts")
    var accounts: List<Item>
) {

    data class Item(
        @SerializedName("AccountId")
        var accountId: String,
        @SerializedName("Balance")
        var balance: Double,
        @SerializedName("ExpirationDate")
        var expirationDate: String?
    )
}

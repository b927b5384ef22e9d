/*
 * Login credential pair with checks for a numeric password and a digits-only account.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import android.text.TextUtils

data class Credentials(
    @SerializedName("account")
    val account: String,
    @SerializedName("password")
    val password: String
){
    val isPasswordNumeric: Boolean
        get() = password.matches(Regex("\\d+"))

    val isCompleteLogin: Boolean
        get() = account.isNotEmpty() && TextUtils.isDigitsOnly(account) && password.isNotEmpty()
}

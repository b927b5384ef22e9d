/*
 * Gson model of a PIN reset error body holding error details and a message.
 */
package app.auth.pin

import com.google.gson.annotations.SerializedName
import app.model2.DefaultErrorModel

data class PinResetError(
    @SerializedName("Errors")
    val errors: List<DefaultErrorModel.ErrorDetail>? = null,
    var message: String? = null
) {
    /**
     * Returns the first entry's errorCode rather than a message, and null when the list is null or
     * empty.
     */
    fun getFirstErrorMessage() = errors?.firstOrNull()?.errorCode
}
